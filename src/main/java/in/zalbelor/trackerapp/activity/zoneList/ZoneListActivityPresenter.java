/*
 * Loads and deletes zones for the zone list screen, running each repository call on the io
 * scheduler and handling its result on the main thread. Every subscription goes into the composite
 * disposable from the base presenter, and every view call is wrapped in ifViewAttached. A loading
 * message is shown on subscribe and hidden when the stream ends, on success or on error. A
 * successful delete starts a fresh getAllZone so the list reflects the removal.
 */
package in.zalbelor.trackerapp.activity.zoneList;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.ZoneListActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.UserZone;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import timber.log.Timber;

public class ZoneListActivityPresenter extends BaseMvpPresenterRx<ZoneListActivityContract.View> implements ZoneListActivityContract.Presenter {

    ZoneListActivityInterector zoneListActivityInterector = new ZoneListActivityInterector();

    @Override
    public void getAllZone() {
        // Adding the subscription to the composite disposable lets the base presenter dispose it
        // together with the others. Results are delivered on the main thread, where the view
        // callbacks below must run.
        getCompositeDisposable().add(
                zoneListActivityInterector.getAllZone()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(viewCallback -> {
                            //Show progress
                            viewCallback.showLoading(R.string.loading_zone_list);
                        }))
                        .doOnTerminate(() -> ifViewAttached(mvpView -> {
                            //Dismiss progress
                            mvpView.hideLoading();
                        }))
                        .subscribe(response -> {
                            // Success is judged by the status field in the response body compared
                            // with 200, not by the transport status. Any other value counts as a
                            // failure, and its message is logged and shown.
                            if (response.getStatus() == HttpURLConnection.HTTP_OK) {
                                ifViewAttached(viewCallback -> {
                                    viewCallback.loadUserZones(response.getUserZones());
                                });
                            } else {
                                Timber.e(response.getMessage());
                                ifViewAttached(viewCallback -> {
                                    viewCallback.showSnackbar(response.getMessage());
                                });
                            }
                        }, throwable -> {
                            // A failed Single reaches this handler instead of the status check;
                            // the throwable is logged and its localized message goes to onError.
                            Timber.e(throwable);
                            ifViewAttached(viewCallback -> {
                                //Show error
                                viewCallback.onError(throwable.getLocalizedMessage());
                            });
                        }));
    }

    @Override
    public void deleteZone(UserZone userZone) {
        getCompositeDisposable().add(
                zoneListActivityInterector.deleteZone(userZone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(viewCallback -> {
                            //Show progress
                            viewCallback.showLoading(R.string.deleting_user_zone);
                        }))
                        .doOnTerminate(() -> ifViewAttached(mvpView -> {
                            //Dismiss progress
                            mvpView.hideLoading();
                        }))
                        .subscribe(response -> {
                            // Delete uses the same status rule, and the server's message is shown
                            // on both branches.
                            if (response.getStatus() == HttpURLConnection.HTTP_OK) {
                                ifViewAttached(viewCallback -> {
                                    viewCallback.showSnackbar(response.getMessage());
                                });
                                // Reloading the zones after a successful delete refreshes the
                                // list; this call adds its own subscription and loading message.
                                getAllZone();
                            } else {
                                Timber.e(response.getMessage());
                                ifViewAttached(viewCallback -> {
                                    viewCallback.showSnackbar(response.getMessage());
                                });
                            }
                        }, throwable -> {
                            Timber.e(throwable);
                            ifViewAttached(viewCallback -> {
                                //Show error
                                viewCallback.onError(throwable.getLocalizedMessage());
                            });
                        }));
    }

}
