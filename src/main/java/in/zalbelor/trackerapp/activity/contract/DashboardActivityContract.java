/*
 * Dashboard contract that mixes stored and remote data. User permissions return synchronously,
 * while saving the device token and checking the build version return Singles. The view can open
 * the add-device or device-list screens and show an update dialog built from a CheckBuildResponse.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CheckBuildResponse;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;

import io.reactivex.Single;

public interface DashboardActivityContract {
  interface View extends MvpView {
    void openAddDeviceActivity();
    void openDeviceDetailListActivity();
    void openUpdateDialog(CheckBuildResponse response);
  }

  interface Presenter {
    UserPermission getUserPermission();
    void saveDeviceToken(String deviceToken);
    void clearPreference();
    void checkBuildVersion();
  }

  interface Interactor {
    UserPermission getUserPermission();
    Single<CommonResponse> saveDeviceToken(String deviceToken);
    void clearPreference();
    Single<CheckBuildResponse> checkBuildVersion();
  }
}
