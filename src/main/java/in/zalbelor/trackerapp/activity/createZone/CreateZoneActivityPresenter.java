/*
 * Runs the zone creation call for the screen. It subscribes to the interactor's Single on an IO
 * thread, handles the result on the main thread, and touches the view only while it is attached. A
 * success status shows the server message and closes the screen. Any other status shows the
 * message without closing. A thrown error is logged and passed to the view's onError.
 */
package in.zalbelor.trackerapp.activity.createZone;

import com.app.trenchtech.R;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.CreateZoneActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CreateZoneActivityPresenter extends BaseMvpPresenterRx<CreateZoneActivityContract.View>
        implements CreateZoneActivityContract.Presenter {
    CreateZoneActivityInterector zoneActivityIntereactor = new CreateZoneActivityInterector();

    @Override
    public void createZone(String zone_name, long radius, String loction, boolean on_entry, boolean on_exit) {
        // The subscription is held in the presenter's composite disposable. Loading shows on
        // subscribe and hides on terminate, which fires after both completion and error.
        getCompositeDisposable().add(zoneActivityIntereactor.createZone(zone_name, radius, loction, on_entry, on_exit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.creating_zone)))
                .doOnTerminate(() -> ifViewAttached(MvpView::hideLoading))
                .subscribe(response -> {
                    // Only GlobalConstant's success code counts as success. Any other status is
                    // treated as a failure, even though the request itself did not throw.
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        ifViewAttached(CreateZoneActivityContract.View::goBack);
                    } else {
                        Timber.e(response.getMessage());
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, throwable -> {
                    // Network or parsing failures land here rather than in the status branch
                    // above, and the view gets the throwable's localized message.
                    Timber.e(throwable);
                    ifViewAttached(view -> view.onError(throwable.getLocalizedMessage()));
                }));
    }
}
