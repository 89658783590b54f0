package in.zalbelor.trackerapp.activity.deviceHistoryMap;

import in.zalbelor.trackerapp.activity.contract.DeviceHistoryMapActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceHistoryResponse;

import io.reactivex.Single;

/**
 * Same request as the history list: url is the full gethistory URL the activity built.
 */
public class DeviceHistoryMapActivityInteractor implements DeviceHistoryMapActivityContract.Interactor {

    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<DeviceHistoryResponse> getHistory(String url, String timediff) {
        return dataRepository.getHistory(url, timediff);
    }
}
