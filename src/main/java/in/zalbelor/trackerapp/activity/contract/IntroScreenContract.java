package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.utils.Optional;

import io.reactivex.Single;

public interface IntroScreenContract {
  interface View extends MvpView {
    void openDashboardActivity();

    void openSignupActivity();

    void userLocation();
  }

  interface Presenter {
    void getUserInfo();
  }

  /**
   * A Single cannot emit null, so "no stored user" is an empty Optional rather than a missing
   * value.
   */
  interface Interactor {
    /**
     * Retrieve stored user info.
     * If none is stored then provide an empty value.
     *
     * @return @{@link User}
     */
    Single<Optional<User>> getUserInfo();
  }
}
