/*
 * Contract whose only member lets the device list view open the add-device screen; presenter and
 * interactor are empty.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;

public interface DeviceDetailListActivityContract {
  interface View extends MvpView {
    void openAddDeviceScreen();
  }

  interface Presenter {
  }

  interface Interactor {
  }
}
