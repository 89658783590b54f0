/*
 * Sends one feedback string; the interactor returns a Single of CommonResponse, and the view adds
 * no members to MvpView.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Single;

public interface FeedbackActivityContract {
  interface View extends MvpView {
  }

  interface Presenter {
    void feedback(String feedback);
  }

  interface Interactor {
    Single<CommonResponse> feedback(String feedback);
  }
}
