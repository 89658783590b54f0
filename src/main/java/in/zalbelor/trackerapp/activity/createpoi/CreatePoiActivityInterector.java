/*
 * Turns a title and "lat,lng" location into a create request tagged with the mobile number held by
 * the repository, and returns the repository's Single for the presenter to schedule and subscribe
 * to.
 */
package in.zalbelor.trackerapp.activity.createpoi;

import in.zalbelor.trackerapp.activity.contract.CreatePoiActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.CreatePoiRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Single;

public class CreatePoiActivityInterector implements CreatePoiActivityContract.Interactor {

    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<CommonResponse> createPoi(String title, String location) {
        CreatePoiRequest createPoiRequest = new CreatePoiRequest();
        // The mobile number comes from the repository, not from the caller.
        createPoiRequest.setMobileno(dataRepository.getMobile());
        createPoiRequest.setTitle(title);
        createPoiRequest.setLocation(location);
        return dataRepository.createPoi(createPoiRequest);
    }
}
