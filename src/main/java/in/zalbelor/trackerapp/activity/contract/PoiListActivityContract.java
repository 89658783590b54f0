package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoi;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoiResponse;

import io.reactivex.Single;

import java.util.List;

public interface PoiListActivityContract {
  interface View extends MvpView {
    /**
     * Load all user poi.
     *
     * @param userPois All user poi
     */
    void loadUserPois(List<UserPoi> userPois);

    /**
     * Open poi create activity.
     */
    void openPoiCreateActivity();

    /**
     * Delete the given poi.
     *
     * @param userPoi POI
     */
    void deletePoi(UserPoi userPoi);
  }

  interface Presenter {
    /**
     * Get all point of interest from server.
     *
     * @param mobileNo User's Mobile no
     */
    void getAllPoi(String mobileNo);

    /**
     * Request to delete poi.
     *
     * @param userPoi UserPoi
     */
    void deletePoi(UserPoi userPoi);
  }

  /**
   * Mirrors the presenter, but returns Singles for the presenter to subscribe to.
   */
  interface Interactor {
    /**
     * Get all point of interest from server.
     *
     * @param mobileNo User's Mobile no
     * @return @{@link UserPoiResponse}
     */
    Single<UserPoiResponse> getAllPoi(String mobileNo);

    /**
     * Request to delete poi.
     *
     * @param userPoi POI
     * @return @{@link CommonResponse}
     */
    Single<CommonResponse> deletePoi(UserPoi userPoi);
  }
}
