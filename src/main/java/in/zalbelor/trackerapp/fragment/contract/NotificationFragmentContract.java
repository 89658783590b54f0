/*
 * Defines the MVP roles for push messages. The presenter loads and clears the messages and reads
 * or stores the language. The interactor offers the matching single-shot remote calls plus the
 * user id and a language getter and setter. The view shows the message items or clears them.
 */
package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.PushMessageResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserPushMessagesItem;

import io.reactivex.Single;

import java.util.List;

public interface NotificationFragmentContract {


    interface View extends MvpView {

        void loadNotificationMessage(List<UserPushMessagesItem> userPushMessagesItems);

        void clearPushMessages();
    }

    interface Presenter {

        void getNotificationMessage();

        String getLanguage();

        void clearPushMessages();

        void setLanguage(String language);
    }

    interface Interactor {

        Single<PushMessageResponse> getPushNotification();

        String getUserId();

        Single<CommonResponse> clearPushMessages();

        String getLanguage();

        void setLanguage(String language);
    }
}
