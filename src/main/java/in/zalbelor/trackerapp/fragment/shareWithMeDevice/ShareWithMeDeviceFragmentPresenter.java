/*
 * Loads the device list and deletes devices for the shared-devices screen, reporting back to the
 * view only while it is attached. Work runs on the io scheduler, results are delivered on the main
 * thread, and each subscription is added to the composite disposable. A delete ends with a fresh
 * request for the first page whether it succeeds, is refused by the server or fails.
 */
package in.zalbelor.trackerapp.fragment.shareWithMeDevice;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.ShareDeviceWithMeFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ShareWithMeDeviceFragmentPresenter extends BaseMvpPresenterRx<ShareDeviceWithMeFragmentContract.View> implements ShareDeviceWithMeFragmentContract.Presenter {

    private ShareWithMeDeviceFragmentInteractor mShareWithMeDeviceFragmentInteractor;

    public ShareWithMeDeviceFragmentPresenter() {
        mShareWithMeDeviceFragmentInteractor = new ShareWithMeDeviceFragmentInteractor();
    }

    @Override
    public void getDeviceList(boolean showLoading, String pageNumber, String pageSize) {
        // Every query uses the stored mobile number and the flag "true"; the pageNumber and
        // pageSize strings are passed through unchanged.
        getCompositeDisposable().add(mShareWithMeDeviceFragmentInteractor.getDeviceList(mShareWithMeDeviceFragmentInteractor.getMobile(), "true", pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceListResponse -> {
                            int code = deviceListResponse.getStatus();
                            Timber.d("Requested OTP : Response Code %d", code);
                            // Only a success status hands the devices to the view; any other
                            // status shows the server's message and leaves the list as it was.
                            if (code == GlobalConstant.ResponseCode.SUCCESS) {
                                ifViewAttached(view -> view.loadDeviceList(deviceListResponse.getDevices()));
                            } else {
                                ifViewAttached(view -> view.showMessage(deviceListResponse.getMessage()));
                            }
                        },
                        throwable -> ifViewAttached(view -> view.onError(throwable.getLocalizedMessage()))));
    }

    @Override
    public void deleteDevice(String deviceId) {
        getCompositeDisposable().add(mShareWithMeDeviceFragmentInteractor.deleteDevice(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.delete_device)))
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        // Reloads page 0 of 100 so the list matches the server after the row was
                        // already removed locally.
                        getDeviceList(true, "0", "100");
                    } else {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        // loaded again, so the row removed before the answer comes back
                        getDeviceList(true, "0", "100");
                    }
                }, throwable -> {
                    // A failed request also reloads page 0, which restores the row removed before
                    // the call.
                    ifViewAttached(view -> view.onError(throwable.getLocalizedMessage()));
                    getDeviceList(true, "0", "100");
                }));
    }
}
