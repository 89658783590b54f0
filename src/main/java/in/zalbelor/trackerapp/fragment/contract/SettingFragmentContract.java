/*
 * Defines the MVP roles for settings. The presenter and the interactor declare the same four
 * members for the stored user, the language and the permissions. The view only opens the
 * notification-setting, feedback, about and support screens.
 */
package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;

public interface SettingFragmentContract {

    interface View extends MvpView {

        void openNotificationSettingScreen();

        void openFeedbackScreen();

        void openAboutUsScreen();

        void openSupportScreen();
    }

    interface Presenter {

        User getUser();

        String getLanguage();

        void setLanguage(String language);

        UserPermission getUserPermission();
    }

    interface Interactor {

        User getUser();

        String getLanguage();

        void setLanguage(String language);

        UserPermission getUserPermission();
    }
}
