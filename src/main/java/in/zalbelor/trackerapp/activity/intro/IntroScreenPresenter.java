/*
 * Decides where to go after the intro by loading the stored user and telling the view to open
 * signup or the dashboard. The lookup runs on the io scheduler, is held back one second, and its
 * result is delivered on the main thread. An empty Optional means signup, a present one means the
 * dashboard, and any error goes to the view's onError. The subscription is added to the composite
 * disposable.
 */
package in.zalbelor.trackerapp.activity.intro;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.IntroScreenContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class IntroScreenPresenter extends BaseMvpPresenterRx<IntroScreenContract.View>
        implements IntroScreenContract.Presenter {

    private IntroScreenInteractor mIntroScreenInteractor;

    public IntroScreenPresenter() {
        mIntroScreenInteractor = new IntroScreenInteractor();
    }

    @Override
    public void getUserInfo() {
        getCompositeDisposable().add(

                mIntroScreenInteractor.getUserInfo()
                        .delay(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                optional -> {
                                    // Only presence is checked; the user value itself is not
                                    // passed to the view.
                                    if (optional.isEmpty()) {

                                        ifViewAttached(
                                                view -> {
                                                    view.openSignupActivity();
                                                }
                                        );

                                    }
                                    else {
                                        ifViewAttached(
                                                view -> {
                                                    view.openDashboardActivity();
                                                }
                                        );

                                    }
                                }
                                ,
                                e -> {
                                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                                }
                        )


        );

    }
}
