/*
 * Runs the create-POI request off the main thread and reports back to the view on the main thread.
 * A loading indicator is shown on subscribe and hidden on either success or error. A success
 * status shows the server message and closes the screen, while other statuses only show the
 * message. Every view call goes through ifViewAttached, so nothing reaches a detached view.
 */
package in.zalbelor.trackerapp.activity.createpoi;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.CreatePoiActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CreatePoiActivityPresenter extends BaseMvpPresenterRx<CreatePoiActivityContract.View> implements CreatePoiActivityContract.Presenter {

    CreatePoiActivityInterector createPoiActivityInterector = new CreatePoiActivityInterector();

    @Override
    public void createPoi(String title, String location) {
        // The subscription is added to the composite disposable held by the base presenter.
        getCompositeDisposable().add(createPoiActivityInterector.createPoi(title, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    // Shown as soon as the subscription starts, before the request has run.
                    ifViewAttached(view -> view.showLoading(R.string.creating_poi));
                })
                .doOnTerminate(() -> {
                    // doOnTerminate runs on both success and error, so the loading indicator is
                    // hidden either way.
                    ifViewAttached(CreatePoiActivityContract.View::hideLoading);
                })
                .subscribe(response -> {
                    // Only the SUCCESS code closes the screen; any other status keeps the user on
                    // the screen with the server's message.
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        ifViewAttached(CreatePoiActivityContract.View::goBack);
                    } else {
                        Timber.e(response.getMessage());
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, error -> {
                    // Network or parsing failures arrive here instead of as a status code, and the
                    // view is passed the throwable's localized message.
                    Timber.e(error);
                    ifViewAttached(view -> view.onError(error.getLocalizedMessage()));
                })
        );
    }
}
