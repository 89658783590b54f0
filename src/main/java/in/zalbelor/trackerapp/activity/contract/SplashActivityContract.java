/*
 * Declares the splash screen's MVP roles: the view routes to the dashboard or signup screen, and
 * the presenter reads user info and language through the interactor.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.utils.Optional;

import io.reactivex.Single;

public interface SplashActivityContract {
    interface View extends MvpView {
        void openDashboardActivity();
        void openSignupActivity();
        void userLocation();
    }

    interface Presenter {
        void getUserInfo();
        String getLanguage();
        void setLanguage(String language);
    }

    interface Interactor {
        /**
         * RxJava 2's Single cannot emit null, so an absent user is carried as an empty Optional.
         */
        Single<Optional<User>> getUserInfo();
        String getLanguage();
        void setLanguage(String language);
    }
}
