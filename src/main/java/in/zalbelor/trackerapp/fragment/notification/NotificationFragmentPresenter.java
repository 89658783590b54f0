/*
 * Loads and clears the current user's push messages for the notification view, and passes the
 * language setting through to the interactor. Each network call subscribes on the io scheduler,
 * switches to the main thread and is held by the base class's composite disposable. A successful
 * clear is followed by a fresh load, so the view then shows what the server returns.
 */
package in.zalbelor.trackerapp.fragment.notification;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.NotificationFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class NotificationFragmentPresenter extends BaseMvpPresenterRx<NotificationFragmentContract.View> implements NotificationFragmentContract.Presenter {

    NotificationFragmentInteractor notificationFragmentInteractor = new NotificationFragmentInteractor();


    @Override
    public void getNotificationMessage() {
        getCompositeDisposable().add(notificationFragmentInteractor
                .getPushNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.showLoadingView());
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> view.showContentView());
                })
                .subscribe(response -> {

                    int status = response.getStatus();
                    Timber.d("Push Message : Response Code %d", status);

                    if (status == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.loadNotificationMessage(response.getUserPushMessages()));
                    } else {
                        ifViewAttached(view -> view.showMessage(response.getMessage()));
                    }
                }, e -> {
                    ifViewAttached(view -> view.showErrorView());
                }));
    }

    @Override
    public void setLanguage(String language) {
        notificationFragmentInteractor.setLanguage(language);
    }

    @Override
    public String getLanguage() {
        return notificationFragmentInteractor.getLanguage();
    }

    @Override
    public void clearPushMessages() {
        getCompositeDisposable().add(notificationFragmentInteractor
                .clearPushMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> view.showLoading(R.string.clearing_notification));
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> view.hideLoading());
                })
                .subscribe(response -> {

                    int status = response.getStatus();
                    Timber.d("Push Message : Response Code %d", status);

                    if (status == GlobalConstant.ResponseCode.SUCCESS) {
                        // No message is shown on success; the reload's loading view takes its
                        // place, and hideLoading for this call still runs once it completes.
                        getNotificationMessage();
                    } else {
                        // A failing status leaves the current list as it is and only shows the
                        // server's message.
                        ifViewAttached(view -> view.showMessage(response.getMessage()));
                    }
                }, e -> {
                    ifViewAttached(view -> view.showErrorView());
                }));
    }
}
