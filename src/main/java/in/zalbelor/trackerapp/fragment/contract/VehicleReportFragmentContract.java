package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReport;

import io.reactivex.Single;

/**
 * Vehicle report contract. The url and the dates are strings, and each report type opens its own
 * screen for a device.
 */
public interface VehicleReportFragmentContract {

    interface View extends MvpView {

        void showVehicleReport(VehicleReport vehicleReport);

        void openAvgSpeedReport(Device device);

        void openMaxSpeedReport(Device device);

        void openNoOfStopsReport(Device device);

        void openEngineOnTimeReport(Device device);

        void openDistanceReport(Device device);

        void openAvgStopTimeReport(Device device);
    }

    interface Presenter {

        void showVehicleReport(String url, String startDate, String endDate);
    }

    interface Interactor {

        Single<VehicleReport> showVehicleReport(String url, String startDate, String endDate);
    }
}
