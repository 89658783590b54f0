/*
 * Zone creation contract: name, radius as a long, address and entry/exit flags go to the
 * interactor as one Single call, and the view shows a success dialog or goes back.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Single;

public interface CreateZoneActivityContract {
  interface View extends MvpView {
    void goBack();
    void showZoneCreateDialog();
  }

  interface Presenter {
    /**
     * Entry and exit are separate flags, so both, one or neither can be set.
     */
    void createZone(String name, long radius, String address, boolean entry, boolean exit);
  }

  interface Interactor {
    Single<CommonResponse> createZone(String name, long radius, String address, boolean entry, boolean exit);
  }
}
