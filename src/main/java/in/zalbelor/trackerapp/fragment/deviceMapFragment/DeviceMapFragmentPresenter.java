/*
 * Requests the user's devices for the map view and passes a successful result to loadDeviceList.
 * The call runs on the io scheduler, is observed on the main thread, and is held in the composite
 * disposable. The loading view shows from subscription until the call ends, whether it succeeds or
 * fails.
 */
package in.zalbelor.trackerapp.fragment.deviceMapFragment;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.DeviceMapFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class DeviceMapFragmentPresenter extends BaseMvpPresenterRx<DeviceMapFragmentContract.View> implements DeviceMapFragmentContract.Presenter {

    DeviceMapFragmentInteractor mDeviceMapFragmentInteractor;

    public DeviceMapFragmentPresenter() {

        mDeviceMapFragmentInteractor = new DeviceMapFragmentInteractor();
    }

    @Override
    public void getDeviceList() {
        // The filter is the literal string "null"; the paging values are set by the interactor.
        getCompositeDisposable().add(mDeviceMapFragmentInteractor.getDeviceList(
                mDeviceMapFragmentInteractor.getMobile(), "null")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoadingView()))
                .doOnTerminate(() -> ifViewAttached(view -> view.showContentView()))
                .subscribe(response -> {
                    int responseCode = response.getStatus();
                    Timber.d("Requested OTP : Response Code %d", responseCode);
                    // A status other than SUCCESS shows the server's message, and no markers are
                    // placed.
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.loadDeviceList(response.getDevices());
                        });
                    } else {
                        ifViewAttached(view -> view.showMessage(response.getMessage()));
                    }
                }, throwable -> {
                    // A thrown error prints its stack trace and then shows the error view.
                    throwable.printStackTrace();
                    ifViewAttached(view -> view.showErrorView());
                }));
    }
}
