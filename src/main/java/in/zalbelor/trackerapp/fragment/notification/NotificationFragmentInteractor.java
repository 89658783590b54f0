/*
 * Gives the notification presenter its data by forwarding each call to a data repository it
 * creates for itself. Both message calls use the stored user id, one read directly from the
 * repository and one through getUserId, and return the repository's Singles unchanged. The
 * language pair just stores and reads a setting.
 */
package in.zalbelor.trackerapp.fragment.notification;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.PushMessageResponse;
import in.zalbelor.trackerapp.fragment.contract.NotificationFragmentContract;

import io.reactivex.Single;

public class NotificationFragmentInteractor implements NotificationFragmentContract.Interactor {

    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<PushMessageResponse> getPushNotification() {
        return dataRepository.getPushMessage(dataRepository.getUserId());
    }

    @Override
    public Single<CommonResponse> clearPushMessages() {
        return dataRepository.clearPushMessages(getUserId());
    }

    @Override
    public String getUserId() {
        return dataRepository.getUserId();
    }

    @Override
    public void setLanguage(String language) {
        dataRepository.setLanguage(language);
    }

    @Override
    public String getLanguage() {
        return dataRepository.getLanguage();
    }
}
