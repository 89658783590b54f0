/*
 * Links the add/edit device screen's three layers. The view needs only goBackToParent, the
 * presenter takes form values as strings, and the interactor returns an Observable of
 * CommonResponse for each call. Marker type and over-speed travel as strings.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Observable;

public interface AddDeviceActivityContract {
  interface View extends MvpView {
    void goBackToParent();
  }

  interface Presenter {
    void addDevice(String deviceName, String deviceId, String markerType);
    /**
     * Only updates carry over-speed and the three SOS numbers; additions send just name, IMEI and
     * marker type.
     */
    void updateDevice(String id, String deviceName, String overspeed, String markerType, String sos1,
                      String sos2, String sos3);
  }

  interface Interactor {
    Observable<CommonResponse> addDevice(String deviceName, String deviceId, String markerType);
    Observable<CommonResponse> updateDevice(String id, String deviceName, String overspeed, String markerType,
                                            String sos1, String sos2, String sos3);
  }
}
