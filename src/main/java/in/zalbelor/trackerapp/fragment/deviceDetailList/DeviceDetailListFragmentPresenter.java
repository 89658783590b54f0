/*
 * Runs the network calls behind the device detail list screen and turns each answer into view
 * updates. Each call is built from an interactor observable, run on the io scheduler, observed on
 * the Android main thread, and kept in the presenter's composite disposable. The list load fetches
 * devices for the stored mobile number. Delete and change-admin show a progress message while they
 * run and then call the same list load, so the screen shows the server's state after the change.
 * Results reach the view only through ifViewAttached.
 */
package in.zalbelor.trackerapp.fragment.deviceDetailList;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.DeviceDetailListFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeviceDetailListFragmentPresenter extends BaseMvpPresenterRx<DeviceDetailListFragmentContract.View> implements
        DeviceDetailListFragmentContract.Presenter {

    /**
     * Created once in the constructor and used by all three calls; it supplies both the requests
     * and the stored mobile number.
     */
    private DeviceDetailListFragmentInteractor mDeviceDetailListFragmentInteractor;

    public DeviceDetailListFragmentPresenter() {
        mDeviceDetailListFragmentInteractor = new DeviceDetailListFragmentInteractor();
    }

    @Override
    public void getDeviceList(boolean showLoading, String start, String limit) {
        // Requests the page that begins at start with at most limit entries, with the filter fixed
        // to the string "false". The loading and content views are switched only when showLoading
        // is true. doOnTerminate runs on success and on error alike, so a failed call still leaves
        // the loading state. A status equal to SUCCESS passes the devices to the view; any other
        // status shows the server's message, and a thrown error shows its localized text.
        getCompositeDisposable().add(mDeviceDetailListFragmentInteractor.getDeviceList(
                mDeviceDetailListFragmentInteractor.getMobile(), "false", start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(view -> {
                    if (showLoading) view.showLoadingView();
                }))
                .doOnTerminate(() -> ifViewAttached(view -> {
                    if (showLoading) view.showContentView();
                }))
                .subscribe(response -> {
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.loadDeviceList(response.getDevices());
                        });
                    } else {
                        ifViewAttached(view -> view.showMessage(response.getMessage()));
                    }
                }, throwable ->
                        ifViewAttached(view -> view.onError(throwable.getLocalizedMessage()))));
    }

    @Override
    public void deleteDevice(String deviceId) {
        // Whatever the outcome (success, another status or a thrown error), the first 100 devices
        // are loaded again from start "0", with the loading view shown.
        getCompositeDisposable().add(mDeviceDetailListFragmentInteractor
                .deleteDevice(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.showLoading(R.string.delete_device));
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> {
                        view.hideLoading();
                    });
                })
                .subscribe(response -> {
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });
                        getDeviceList(true, "0", "100");
                    } else {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        // loaded again, so the row removed before the answer comes back
                        getDeviceList(true, "0", "100");
                    }
                }, throwable -> {
                    ifViewAttached(view -> view.onError(throwable.getLocalizedMessage()));
                    getDeviceList(true, "0", "100");
                })
        );

    }

    @Override
    public void changeAdmin(String mobile, String imei) {
        // Unlike delete, the list is reloaded only when the status is SUCCESS; a failed status or
        // a thrown error leaves the list as it is. The call is turned into an Observable after the
        // scheduler steps, before the hooks are attached.
        getCompositeDisposable().add(mDeviceDetailListFragmentInteractor
                .changeAdmin(mobile, imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.showLoading(R.string.change_admin));
                    // The keyboard is hidden as soon as the request starts, before any answer
                    // arrives.
                    ifViewAttached(view -> view.hideKeyboard());
                })
                .doOnTerminate(() -> ifViewAttached(view -> {
                    view.hideLoading();
                }))
                .subscribe(response -> {
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });
                        getDeviceList(true, "0", "100");
                    } else {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, throwable -> ifViewAttached(view -> view.onError(throwable.getLocalizedMessage())))
        );
    }


}
