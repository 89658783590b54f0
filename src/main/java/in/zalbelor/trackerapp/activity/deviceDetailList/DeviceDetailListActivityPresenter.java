/*
 * Presenter for a DeviceDetailListActivityContract.View. It builds its own
 * DeviceDetailListActivityInteractor in the constructor and keeps it in a private field, and it
 * declares no presenter methods.
 */
package in.zalbelor.trackerapp.activity.deviceDetailList;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.DeviceDetailListActivityContract;

public class DeviceDetailListActivityPresenter extends BaseMvpPresenterRx<DeviceDetailListActivityContract.View>
        implements DeviceDetailListActivityContract.Presenter {

    private DeviceDetailListActivityInteractor mDeviceDetailListActivityInteractor;

    public DeviceDetailListActivityPresenter() {
        mDeviceDetailListActivityInteractor = new DeviceDetailListActivityInteractor();
    }
}
