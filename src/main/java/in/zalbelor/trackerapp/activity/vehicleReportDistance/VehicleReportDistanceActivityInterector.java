/*
 * Supplies the distance report by forwarding the full URL and date to a DataRepositoryImpl that it
 * creates itself. It adds the fixed third argument "1", which matches the /1 that the distance
 * activity puts at the end of the URL.
 */
package in.zalbelor.trackerapp.activity.vehicleReportDistance;

import in.zalbelor.trackerapp.activity.contract.VehicleReportDistanceActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;

import io.reactivex.Single;

public class VehicleReportDistanceActivityInterector implements VehicleReportDistanceActivityContract.Interactor {
    DataRepositoryImpl dataRepository;

    public VehicleReportDistanceActivityInterector() {
        dataRepository = new DataRepositoryImpl();
    }

    @Override
    public Single<VehicleReportData> getVehicleReportDistance(String url, String date) {
        return dataRepository.getVehicleReportDataDistance(url, date, "1");
    }
}
