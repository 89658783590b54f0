/*
 * Runs the device detail screen's requests through its interactor and reports results to the
 * attached view. Each network call runs on the io scheduler and is observed on the main thread.
 * Every subscription is added to the presenter's composite disposable, and view callbacks go
 * through ifViewAttached, so results that arrive after the view has detached are dropped. Engine
 * status, permission and user lookups are synchronous pass-throughs. The location call keeps
 * polling, while the parking, engine, refresh and complaint calls each run once and report a
 * snackbar or an error.
 */
package in.zalbelor.trackerapp.activity.deviceDetail;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.DeviceDetailActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DeviceDetailActivityPresenter extends BaseMvpPresenterRx<DeviceDetailActivityContract.View>
        implements DeviceDetailActivityContract.Presenter {

    /**
     * Built in the constructor, so every presenter has its own interactor and therefore its own
     * repository instance.
     */
    DeviceDetailActivityInteractor deviceDetailActivityInteractor;

    public DeviceDetailActivityPresenter() {
        deviceDetailActivityInteractor = new DeviceDetailActivityInteractor();
    }

    @Override
    public void getDeviceCurrentLocation(String url, int repeat_seconds) {
        // repeatWhen resubscribes only when a fetch completes. An error therefore stops the
        // polling for good, and it does not restart until this method is called again. Disposing
        // the composite disposable is the only way to stop a loop that is still running.
        getCompositeDisposable().add(
                deviceDetailActivityInteractor.getDeviceCurrentLocation(url)
                        // polls the location again repeat_seconds after each result
                        .repeatWhen(completed -> completed.delay(repeat_seconds, TimeUnit.SECONDS))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> ifViewAttached(
                                        view -> {
                                            view.showDeviceCurrentLocaton(response);
                                        }),
                                error -> ifViewAttached(
                                        view -> {
                                            // The view gets only the localized message. This is
                                            // the last event of the polling chain.
                                            view.onError(error.getLocalizedMessage());
                                        })
                        )
        );
    }

    @Override
    public boolean getEngineStatus(String deviceId) {
        // Synchronous. It returns whatever the repository has stored for this deviceId.
        return deviceDetailActivityInteractor.getEngineStatus(deviceId);
    }

    @Override
    public UserPermission getUserPermission() {
        return deviceDetailActivityInteractor.getUserPermission();
    }

    @Override
    public User getUser() {
        return deviceDetailActivityInteractor.getUser();
    }


    @Override
    public void addParking(String imei, String location) {
        // Of the one-shot calls, this is the only one that shows a loading indicator.
        // doOnSubscribe shows it with the saving_parking text, and doOnTerminate hides it after
        // either a success or an error.
        getCompositeDisposable().add(
                deviceDetailActivityInteractor.addParking(imei, location)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.saving_parking)))
                        .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                        .subscribe(
                                response -> {
                                    // Both branches show the server message. The non-success
                                    // branch also logs it, so a failed save looks the same to the
                                    // user as a successful one.
                                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    } else {
                                        Timber.e(response.getMessage());
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    }
                                },
                                error -> {
                                    // Transport or parsing failures are logged with their stack
                                    // trace before the message reaches the view.
                                    Timber.e(error);
                                    ifViewAttached(view -> view.onError(error.getLocalizedMessage()));
                                }
                        )
        );
    }

    @Override
    public void engineOperation(String imei, String operation) {
        // No loading indicator is shown while the engine command is pending. The user sees
        // feedback only when the snackbar or error arrives.
        getCompositeDisposable().add(
                deviceDetailActivityInteractor.engineOperation(imei,operation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .subscribe(
                                response -> {
                                    // The engine state saved locally is not updated here. Only
                                    // saveEngineStatus, called separately, changes it.
                                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    } else {
                                        Timber.e(response.getMessage());
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    }
                                },
                                error -> {
                                    Timber.e(error);
                                    ifViewAttached(view -> view.onError(error.getLocalizedMessage()));
                                }
                        )
        );
    }

    @Override
    public void refreshDevice(String imei) {
        // Same pattern as engineOperation: a single request with no loading indicator, and the
        // result shown as a snackbar or an error.
        getCompositeDisposable().add(
                deviceDetailActivityInteractor.refreshDevice(imei)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .subscribe(
                                response -> {
                                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    } else {
                                        Timber.e(response.getMessage());
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    }
                                },
                                error -> {
                                    Timber.e(error);
                                    ifViewAttached(view -> view.onError(error.getLocalizedMessage()));
                                }
                        )
        );
    }

    @Override
    public void saveEngineStatus(String deviceId, boolean status) {
        // Synchronous write through the interactor to the repository, with no network call.
        deviceDetailActivityInteractor.saveEngineStatus(deviceId,status);
    }

    /**
     * mobile is forwarded unchanged. The result is shown only as a snackbar or an error.
     */
    @Override
    public void complaints(String imei, String mobile) {
        getCompositeDisposable().add(
                deviceDetailActivityInteractor.complaints(imei,mobile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .subscribe(
                                response -> {
                                    // Success and failure both end as a snackbar carrying the
                                    // server message. Only failures are logged as well.
                                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    } else {
                                        Timber.e(response.getMessage());
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    }
                                },
                                error -> {
                                    Timber.e(error);
                                    ifViewAttached(view -> view.onError(error.getLocalizedMessage()));
                                }
                        )
        );
    }
}
