/*
 * Builds a zone creation request from the screen's values plus the stored mobile number, then
 * returns the data repository's Single for it unchanged.
 */
package in.zalbelor.trackerapp.activity.createZone;

import in.zalbelor.trackerapp.activity.contract.CreateZoneActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.CreateZoneRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Single;

public class CreateZoneActivityInterector implements CreateZoneActivityContract.Interactor {
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<CommonResponse> createZone(String zone_name, long radius, String loction, boolean on_entry, boolean on_exit) {
        CreateZoneRequest request = new CreateZoneRequest();
        // The mobile number comes from the repository rather than from the caller.
        request.setMobileno(dataRepository.getMobile());
        request.setZoneName(zone_name);
        request.setLocation(loction);
        // The radius arrives in metres as a long and is cast to int. A value such as 5000 passes
        // through unchanged.
        request.setRadius((int) radius);
        request.setOnEntry(on_entry);
        request.setOnExit(on_exit);
        return dataRepository.createZone(request);
    }
}
