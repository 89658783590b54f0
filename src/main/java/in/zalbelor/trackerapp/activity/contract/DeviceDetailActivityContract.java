/*
 * Contract for a device's detail screen. It covers current location, engine commands, refresh,
 * complaints, parking, and navigation to history, trip, POI, report, zone and direction screens.
 * Commands return a Single of CommonResponse, while location returns a GetDeviceLocationResponse.
 * Permissions, user and engine status are read synchronously. Engine status is stored and read
 * back per device id through saveEngineStatus and getEngineStatus.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.GetDeviceLocationResponse;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;

import io.reactivex.Single;

public interface DeviceDetailActivityContract {
  interface View extends MvpView {
    void showDeviceCurrentLocaton(GetDeviceLocationResponse response);
    /**
     * timeDiff is a String, matching the timediff parameter that the history contracts pass to
     * getHistory.
     */
    void openDeviceHistoryActivity(Device device, String timeDiff);
    void openDeviceHistoryMapActivity(Device device, String timeDiff);
    void showHistoryTimeDialog();
    void showRefreshDialog();
    void engineDialog();
    void doEngineOnDialog();
    void doEngineOffDialog();
    void showComplaintDialog();
    void showParkingDailog();
    void opneTripHistoryActivity(Device device);
    void openPoiActivity(Device device);
    void openReportActivity(Device device);
    void openZoneActivity(Device device);
    void openDirectionActivity(Device device);
  }

  interface Presenter {
    /**
     * repeatSeconds exists only on the presenter. The interactor's location call takes just the
     * URL.
     */
    void getDeviceCurrentLocation(String url, int repeatSeconds);
    void refreshDevice(String id);
    /**
     * The operation is a free string, unlike saveEngineStatus, which takes a boolean engineOn.
     */
    void engineOperation(String id, String operation);
    void complaints(String id, String mobile);
    UserPermission getUserPermission();
    User getUser();
    void addParking(String deviceId, String location);
    void saveEngineStatus(String deviceId, boolean engineOn);
    /**
     * Reads back the value stored under the same deviceId given to saveEngineStatus.
     */
    boolean getEngineStatus(String deviceId);
  }

  interface Interactor {
    Single<GetDeviceLocationResponse> getDeviceCurrentLocation(String url);
    Single<CommonResponse> refreshDevice(String id);
    Single<CommonResponse> engineOperation(String id, String operation);
    Single<CommonResponse> complaints(String id, String mobile);
    UserPermission getUserPermission();
    User getUser();
    /**
     * location is a string, like the other values sent to the server.
     */
    Single<CommonResponse> addParking(String deviceId, String location);
    /**
     * The interactor returns nothing here, so storing engine status gives callers no result to
     * observe.
     */
    void saveEngineStatus(String deviceId, boolean engineOn);
    boolean getEngineStatus(String deviceId);
  }
}
