/*
 * Forwards the history request to a DataRepositoryImpl created in the constructor. The full URL
 * and the hours string are passed on unchanged, and the repository's Single is returned without
 * subscribing to it.
 */
package in.zalbelor.trackerapp.activity.deviceHistoryList;

import in.zalbelor.trackerapp.activity.contract.DeviceHistoryListActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceHistoryResponse;

import io.reactivex.Single;

public class DeviceHistoryListActivityInteractor implements DeviceHistoryListActivityContract.Interactor {

    DataRepositoryImpl dataRepository;

    public DeviceHistoryListActivityInteractor() {
        dataRepository = new DataRepositoryImpl();
    }

    @Override
    public Single<DeviceHistoryResponse> getHistory(String url, String hours) {
        return dataRepository.getHistory(url,hours);
    }
}
