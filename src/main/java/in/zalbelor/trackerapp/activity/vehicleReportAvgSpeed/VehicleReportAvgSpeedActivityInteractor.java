/*
 * Supplies the average-speed report by forwarding the full URL and date to a DataRepositoryImpl
 * that it creates itself. It adds the fixed third argument "2", which matches the /2 that the
 * activity puts at the end of the URL.
 */
package in.zalbelor.trackerapp.activity.vehicleReportAvgSpeed;

import in.zalbelor.trackerapp.activity.contract.VehicleReportAvgSpeedActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import io.reactivex.Single;

public class VehicleReportAvgSpeedActivityInteractor implements VehicleReportAvgSpeedActivityContract.Interactor {
    DataRepositoryImpl dataRepository;

    public VehicleReportAvgSpeedActivityInteractor() {
        dataRepository = new DataRepositoryImpl();
    }

    @Override
    public Single<VehicleReportData> getVehicleReportDistance(String url, String date) {
        return dataRepository.getVehicleReportDataDistance(url, date, "2");
    }
}
