/*
 * Fetches engine report data for the engine screen by handing the URL and date to the data
 * repository together with the fixed value "4", the same value the activity appends as the URL's
 * last segment.
 */
package in.zalbelor.trackerapp.activity.vehicleReportEngine;

import in.zalbelor.trackerapp.activity.contract.VehicleReportEngineActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import io.reactivex.Single;

public class VehicleReportEngineActivityInteractor implements VehicleReportEngineActivityContract.Interactor {

    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<VehicleReportData> getVehicleReportDistance(String url, String date) {
        return dataRepository.getVehicleReportDataDistance(url, date, "4");
    }
}
