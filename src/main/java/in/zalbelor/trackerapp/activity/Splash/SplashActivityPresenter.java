/*
 * Presenter for the splash screen. It loads the stored user through the interactor and tells the
 * attached view which screen to open. It also passes language reads and writes to the interactor.
 * Subscriptions go into the base class's composite disposable, and results reach the view only if
 * one is still attached.
 */
package in.zalbelor.trackerapp.activity.Splash;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.SplashActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivityPresenter extends BaseMvpPresenterRx<SplashActivityContract.View> implements SplashActivityContract.Presenter {

    private SplashActivityInteractor mSplashActivityInteractor;

    public SplashActivityPresenter() {
        mSplashActivityInteractor = new SplashActivityInteractor();
    }

    @Override
    public void getUserInfo() {
        // The user lookup runs on the io scheduler, and its result is held back by one second
        // before it is observed on the main thread. An empty Optional opens the intro screen, and
        // a present user opens the dashboard, one second or more after the call. Any error goes to
        // the view's onError with the localized message. ifViewAttached drops each outcome if the
        // view is gone.
        getCompositeDisposable().add(mSplashActivityInteractor
                .getUserInfo()
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                            if (info.isEmpty()) {
                                ifViewAttached(SplashActivityContract.View::openSignupActivity);
                            } else {
                                ifViewAttached(SplashActivityContract.View::openDashboardActivity);
                            }
                        },
                        e -> {
                            ifViewAttached(view -> {
                                view.onError(e.getLocalizedMessage());
                            });
                        }));
    }

    @Override
    public void setLanguage(String languageCode) {
        mSplashActivityInteractor.setLanguage(languageCode);
    }

    @Override
    public String getLanguage() {
        return mSplashActivityInteractor.getLanguage();
    }

}
