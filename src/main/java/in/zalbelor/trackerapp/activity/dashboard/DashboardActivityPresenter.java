/*
 * Wraps each interactor call for the dashboard. The two network Singles run on the io scheduler
 * and answer on the main thread. Each subscription is added to the composite disposable, so it is
 * dropped when the view detaches. Permission reads and clearing preferences run at once on the
 * caller's thread. Errors from either request are only logged.
 */
package in.zalbelor.trackerapp.activity.dashboard;

import android.content.Context;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.DashboardActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The token save and the build check run in the background when the dashboard opens; only a
 * build the server does not call current reaches the view.
 */
public class DashboardActivityPresenter extends BaseMvpPresenterRx<DashboardActivityContract.View>
        implements DashboardActivityContract.Presenter {

    /**
     * Built from the constructor's context; every data call of this presenter goes through it.
     */
    private DashboardActivityInteractor mDashboardActivityInteractor;

    public DashboardActivityPresenter(Context context) {
        mDashboardActivityInteractor = new DashboardActivityInteractor(context);
    }

    @Override
    public UserPermission getUserPermission() {
        return mDashboardActivityInteractor.getUserPermission();
    }

    @Override
    public void saveDeviceToken(String deviceToken) {
        // The server's message is only logged, so the view never learns whether the token was
        // saved.
        getCompositeDisposable().add(mDashboardActivityInteractor.saveDeviceToken(deviceToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Timber.d("Push token: %s", response.getMessage()), Timber::e));
    }

    @Override
    public void clearPreference() {
        mDashboardActivityInteractor.clearPreference();
    }

    @Override
    public void checkBuildVersion() {
        getCompositeDisposable().add(mDashboardActivityInteractor.checkBuildVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The whole response goes to the dialog, so the view can show whatever the
                    // server sent with it. ifViewAttached drops the dialog if the screen is gone
                    // when the answer arrives.
                    if (response.getStatus() != GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.openUpdateDialog(response));
                    }
                }, Timber::e));
    }
}
