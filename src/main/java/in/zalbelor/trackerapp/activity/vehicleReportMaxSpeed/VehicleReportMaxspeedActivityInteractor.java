/*
 * Fetches the max-speed report data by passing the URL and date to the data repository with the
 * fixed value "3", matching the final segment the activity puts in the URL.
 */
package in.zalbelor.trackerapp.activity.vehicleReportMaxSpeed;

import in.zalbelor.trackerapp.activity.contract.VehicleReportMaxSpeedActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import io.reactivex.Single;

public class VehicleReportMaxspeedActivityInteractor implements VehicleReportMaxSpeedActivityContract.Interactor{
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<VehicleReportData> getVehicleReportDistance(String url, String date) {
        return dataRepository.getVehicleReportDataDistance(url, date, "3");
    }
}
