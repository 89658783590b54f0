package in.zalbelor.trackerapp.activity.shareDevice;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.ShareDeviceActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the share off the main thread. Status 200 closes the screen; any other status shows the
 * server's message and keeps the form open.
 */
public class ShareDeviceActivityPresenter extends BaseMvpPresenterRx<ShareDeviceActivityContract.View>
        implements ShareDeviceActivityContract.Presenter {

    private ShareDeviceActivityInteractor mShareDeviceActivityInteractor;

    public ShareDeviceActivityPresenter() {
        mShareDeviceActivityInteractor = new ShareDeviceActivityInteractor();
    }

    /**
     * The contract's (id, name, imei) carry the device row id, the other user's mobile number and
     * the IsAdmin flag.
     */
    @Override
    public void shareDevice(String id, String mobile, String isAdmin) {
        getCompositeDisposable().add(mShareDeviceActivityInteractor.shareDevice(id, mobile, isAdmin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.hideKeyboard());
                    ifViewAttached(view -> view.showLoading(R.string.sharing_device));
                })
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.goBackToParent());
                    } else {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, throwable -> ifViewAttached(view -> view.onError(throwable.getLocalizedMessage()))));
    }
}
