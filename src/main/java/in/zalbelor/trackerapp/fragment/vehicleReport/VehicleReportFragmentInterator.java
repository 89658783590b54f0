/*
 * Forwards the report request to a data repository and returns its Single unchanged, leaving
 * threading and status handling to the presenter.
 */
package in.zalbelor.trackerapp.fragment.vehicleReport;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReport;
import in.zalbelor.trackerapp.fragment.contract.VehicleReportFragmentContract;

import io.reactivex.Single;

public class VehicleReportFragmentInterator implements VehicleReportFragmentContract.Interactor {


    /**
     * Each interactor creates its own repository instance instead of receiving one.
     */
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    public VehicleReportFragmentInterator() {
    }

    @Override
    public Single<VehicleReport> showVehicleReport(String url, String start_date, String end_date) {
        return dataRepository.getVehicleReport(url, start_date, end_date);
    }
}
