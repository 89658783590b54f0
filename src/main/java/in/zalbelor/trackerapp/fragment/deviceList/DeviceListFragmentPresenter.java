/*
 * Loads the device list for the stored mobile number and hands the result to the device list view.
 * The request runs on the io scheduler, its answer is handled on the main thread, and the
 * subscription is kept in the composite disposable.
 */
package in.zalbelor.trackerapp.fragment.deviceList;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.DeviceListFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class DeviceListFragmentPresenter extends BaseMvpPresenterRx<DeviceListFragmentContract.View> implements
        DeviceListFragmentContract.Presenter {

    DeviceListFragmentInteractor mDeviceListFragmentInteractor;

    public DeviceListFragmentPresenter() {
        mDeviceListFragmentInteractor = new DeviceListFragmentInteractor();
    }

    @Override
    public void getDeviceList(boolean showLoading, String start, String limit) {

        // The filter argument is the literal string "null", not a Java null.
        getCompositeDisposable().add(mDeviceListFragmentInteractor.getDeviceList(
                mDeviceListFragmentInteractor.getMobile(), "null", start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(view -> {
                    // The loading view is shown, and later swapped back for the content view, only
                    // when showLoading is true.
                    if (showLoading) view.showLoadingView();
                }))
                .doOnTerminate(() -> ifViewAttached(view -> {
                    if (showLoading) view.showContentView();
                }))
                .subscribe(response -> {
                    // Only a status equal to SUCCESS loads the devices; any other status shows the
                    // server's message instead.
                    int responseCode = response.getStatus();
                    Timber.d("Requested OTP : Response Code %d", responseCode);
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.loadDeviceList(response.getDevices());
                        });
                    } else {
                        ifViewAttached(view -> view.showMessage(response.getMessage()));
                    }
                }, throwable -> {
                    // A thrown error shows the error view without its message, unlike the detail
                    // list presenter, which shows the error text.
                    ifViewAttached(view -> view.showErrorView());
                }));
    }
}
