/*
 * Contract for creating a point of interest. The presenter sends a name and a location string, the
 * interactor returns a Single of CommonResponse, and the view can show a success dialog or go
 * back.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Single;

public interface CreatePoiActivityContract {
  interface View extends MvpView {
    /**
     * show dilog on create poi success.
     */
    void showPoiCreateDialog();
    void goBack();
  }

  interface Presenter {
    void createPoi(String poiName, String poiLocation);
  }

  interface Interactor {
    Single<CommonResponse> createPoi(String poiName, String poiLocation);
  }
}
