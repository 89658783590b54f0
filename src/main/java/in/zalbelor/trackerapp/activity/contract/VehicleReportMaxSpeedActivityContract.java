/*
 * Declares the maximum speed report's MVP roles with the same getVehicleReportDistance signatures.
 * The presenter takes a mobile number and a name, and the interactor takes a mobile number and a
 * data id. The view receives the VehicleReportData through showReport.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import io.reactivex.Single;

public interface VehicleReportMaxSpeedActivityContract {
    interface View extends MvpView {

        void showReport(VehicleReportData vehicleReportData);
    }

    interface Presenter {
        void getVehicleReportDistance(String mobileNo, String name);

    }

    interface Interactor {
        Single<VehicleReportData> getVehicleReportDistance(String mobileNo, String dataId);
    }
}
