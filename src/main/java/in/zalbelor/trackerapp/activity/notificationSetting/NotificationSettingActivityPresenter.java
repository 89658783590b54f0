/*
 * Runs the interactor's fetch and save calls on the io scheduler and delivers their results to the
 * view on the main thread. Every subscription is added to the base presenter's composite
 * disposable. Every view call goes through ifViewAttached, so no view method runs once the view is
 * gone. Saving also shows a loading message from subscribe until the call ends.
 */
package in.zalbelor.trackerapp.activity.notificationSetting;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.NotificationSettingActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationSettingActivityPresenter extends BaseMvpPresenterRx<NotificationSettingActivityContract.View> implements NotificationSettingActivityContract.Presenter {

    NotificationSettingActivityInteractor notificationSettingActivityInteractor = new NotificationSettingActivityInteractor();

    @Override
    public void getPushSetting() {
        getCompositeDisposable().add(
                notificationSettingActivityInteractor.getPushSetting()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                                // Only the first entry of the returned settings list is used to
                                // fill the switches.
                                ifViewAttached(view -> view.updatePushSetting(response.getPushSettings().get(0)));
                            } else {
                                // A non-success status shows the server's message. A thrown error,
                                // such as a network failure, goes to onError with its localized
                                // message instead.
                                ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                            }
                        }, e -> ifViewAttached(view -> view.onError(e.getLocalizedMessage())))
        );
    }

    @Override
    public void pushSetting(boolean engine, boolean overSpeed, boolean battery, boolean signal, boolean zone, boolean parking, boolean antiTheft, boolean ac, boolean email, boolean sms) {
        getCompositeDisposable().add(
                notificationSettingActivityInteractor.pushSetting(engine, overSpeed, battery, signal, zone, parking, antiTheft, ac, email, sms)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.saving_setting)))
                        .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                        .subscribe(response -> {
                            // Both branches show the server's message as a snackbar, so the status
                            // only matters in that a thrown error goes to onError instead.
                            if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                                ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                            } else {
                                ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                            }
                        }, e -> ifViewAttached(view -> view.onError(e.getLocalizedMessage())))
        );
    }
}
