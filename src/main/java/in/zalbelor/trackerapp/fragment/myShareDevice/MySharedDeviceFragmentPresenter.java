/*
 * Runs the network calls for the shared-device screen and feeds the outcome to the view. Each call
 * subscribes on the io scheduler, delivers on the main thread and is added to the base class's
 * composite disposable. A delete always ends with the list loaded again, whatever the server
 * answers and also when the call fails.
 */
package in.zalbelor.trackerapp.fragment.myShareDevice;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.MySharedDeviceFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MySharedDeviceFragmentPresenter extends BaseMvpPresenterRx<MySharedDeviceFragmentContract.View> implements MySharedDeviceFragmentContract.Presenter {

    MySharedDeviceFragmentInteractor mySharedDeviceFragmentInteractor = new MySharedDeviceFragmentInteractor();

    @Override
    public void getMyShareDeviceList() {
        getCompositeDisposable().add(mySharedDeviceFragmentInteractor
                .getDeviceList("", "null")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.showLoadingView());
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> view.showContentView());
                })
                .subscribe(response -> {

                    int status = response.getStatus();
                    Timber.d("Requested OTP : Response Code %d", status);

                    // A non-success status still arrives through onNext, so it is handled here
                    // with a message rather than by the error handler.
                    if (status == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.loadDeviceList(response.getDevices()));
                    } else {
                        ifViewAttached(view -> view.showMessage(response.getMessage()));
                    }
                }, e -> {
                    ifViewAttached(view -> view.showErrorView());
                }));
    }

    @Override
    public void deleteDevice(String deviceId) {
        getCompositeDisposable().add(mySharedDeviceFragmentInteractor
                .deleteDevice(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.showLoading(R.string.delete_device));
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> view.hideLoading());
                })
                .subscribe(response -> {
                    // Success and failure statuses are treated alike: the server's message is
                    // shown and the list is fetched again.
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        // The reload is started from onNext, so it begins before this call's
                        // doOnTerminate hides the loading message.
                        getMyShareDeviceList();
                    } else {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        // loaded again, so the row removed before the answer comes back
                        getMyShareDeviceList();
                    }
                }, e -> {
                    // On failure the list is loaded again, so the device removed from the adapter
                    // comes back.
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                    getMyShareDeviceList();
                }));
    }

}
