/*
 * Builds the repository requests for the POI screen. Listing uses the stored user id together with
 * the given location, and deleting sends only the POI's id as text.
 */
package in.zalbelor.trackerapp.activity.poilist;

import in.zalbelor.trackerapp.activity.contract.PoiListActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoi;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoiResponse;

import io.reactivex.Single;

public class PoiListActivityInterector implements PoiListActivityContract.Interactor {
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<UserPoiResponse> getAllPoi(String location) {
        return dataRepository.getAllPoi(dataRepository.getUserId(),location);
    }

    @Override
    public Single<CommonResponse> deletePoi(UserPoi userPoi) {
        // The empty-string concatenation turns the numeric id into its decimal text for the delete
        // call.
        return dataRepository.deletePoi(""+userPoi.getId());
    }
}
