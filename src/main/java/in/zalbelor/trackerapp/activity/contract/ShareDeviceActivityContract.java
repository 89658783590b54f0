/*
 * Shares a device by id, name and IMEI, returning an Observable like the add-device contract. The
 * interactor also exposes the stored mobile number, and the view returns to its parent when done.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Observable;

public interface ShareDeviceActivityContract {
  interface View extends MvpView {
    void goBackToParent();
  }

  interface Presenter {
    void shareDevice(String id, String name, String imei);
  }

  interface Interactor {
    String getMobileNo();
    Observable<CommonResponse> shareDevice(String id, String name, String imei);
  }
}
