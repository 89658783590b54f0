/*
 * Fetches the user's zones and deletes a zone through DataRepositoryImpl, returning each call as
 * an RxJava Single for the presenter to schedule and subscribe to.
 */
package in.zalbelor.trackerapp.activity.zoneList;

import in.zalbelor.trackerapp.activity.contract.ZoneListActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserZone;
import in.zalbelor.trackerapp.data.remote.model.response.UserZoneResponse;

import io.reactivex.Single;

public class ZoneListActivityInterector implements ZoneListActivityContract.Interactor {
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<UserZoneResponse> getAllZone() {
        return dataRepository.getAllZone(dataRepository.getUserId());
    }

    @Override
    public Single<CommonResponse> deleteZone(UserZone userZone) {
        // The id is turned into text by string concatenation, so an id of 42 is sent as "42".
        return dataRepository.deleteZone(userZone.getId() + "");
    }
}
