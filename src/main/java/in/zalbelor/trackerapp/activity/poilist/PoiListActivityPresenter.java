/*
 * Loads a device's POI list and deletes single entries on the io scheduler, passing results to the
 * attached view on the main thread. Each call shows its own loading text from subscribe until the
 * call ends. Failures are logged with Timber and then shown to the user. The location field links
 * the two calls: getAllPoi records it, and a successful delete reuses it to fetch the list again.
 */
package in.zalbelor.trackerapp.activity.poilist;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.PoiListActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class PoiListActivityPresenter extends BaseMvpPresenterRx<PoiListActivityContract.View> implements PoiListActivityContract.Presenter {

    PoiListActivityInterector poiListActivityInterector = new PoiListActivityInterector();
    /** The location the list was last asked for; distances are measured from it. */
    String location;

    @Override
    public void getAllPoi(String location) {
        // The location is recorded before the request runs, so a later delete refreshes with the
        // most recent location even if this fetch fails. If a delete finishes before any getAllPoi
        // call, the refresh receives a null location.
        this.location = location;
        getCompositeDisposable().add(
                poiListActivityInterector.getAllPoi(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.loading_poi_list)))
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    if(response.getStatus() == GlobalConstant.ResponseCode.SUCCESS){
                        // On success the view gets the server's list. Any other status logs the
                        // message and shows it as a snackbar.
                        ifViewAttached(view -> view.loadUserPois(response.getUserPOIList()));
                    }else{
                        Timber.e(response.getMessage());
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, e -> {
                    // A thrown error is logged with its stack trace and reported through onError
                    // with its localized message.
                    Timber.e(e);
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                })
        );
    }

    @Override
    public void deletePoi(UserPoi userPoi) {
        getCompositeDisposable().add(
                poiListActivityInterector.deletePoi(userPoi)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.deleting_poi)))
                        .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                        .subscribe(response -> {
                            // A success first shows the server's message, then starts the refresh
                            // below as a separate subscription in the same composite disposable.
                            if(response.getStatus() == GlobalConstant.ResponseCode.SUCCESS){
                                ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                // After a successful delete, the list is fetched again from the
                                // same location as before.
                                getAllPoi(location);
                            }else{
                                // A failed delete shows the message but does not refresh, so the
                                // list keeps whatever it showed before.
                                Timber.e(response.getMessage());
                                ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                            }
                        }, e -> {
                            Timber.e(e);
                            ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                        })
        );
    }
}
