/*
 * Presenter for the trip-history screen: each public method asks the interactor for one remote
 * action (list, delete, end or create trips, or fetch a route), runs it on the IO scheduler,
 * delivers the result on the Android main thread, and shows a loading message while the request is
 * live. Each subscription is added to the base class's composite disposable. A success from
 * delete, end or create calls getAllTrip again so the list is reloaded. A non-success status shows
 * the server message in a snackbar, and a thrown error goes to the view's onError; every view call
 * goes through ifViewAttached.
 */
package in.zalbelor.trackerapp.activity.tripHistory;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.TripHistoryActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.Trips;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class TripHistoryActivityPresentor extends BaseMvpPresenterRx<TripHistoryActivityContract.View> implements TripHistoryActivityContract.Presenter   {

    /**
     * One interactor per presenter, shared by every method below, which call no other interactor.
     */
    TripHistoryActivityInteractor tripHistoryActivityInteractor=new TripHistoryActivityInteractor();

    @Override
    public void getAllTrip(String imei) {
        // The map step runs on the response before the success check, so the ongoing-trip flag is
        // set even when the status is not SUCCESS.
        getCompositeDisposable().add(tripHistoryActivityInteractor.getAllTrip(imei)
                .map(response -> {
                    // A trip with status 1 is still running
                    ifViewAttached(view -> view.setOngoingTrip(false));
                    // The flag is reset to false first and then raised if any trip has status 1;
                    // for statuses [0, 1, 0] the view gets false and then true. A null trip list
                    // would throw inside map, and that exception reaches the error consumer below.
                    for (Trips trips : response.getUserTrips()) {
                        // Several running trips each call setOngoingTrip(true), with the same end
                        // result.
                        if (trips.getStatus() == 1) {
                            ifViewAttached(view -> view.setOngoingTrip(true));
                        }
                    }
                    return response;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.loading_trip_history)))
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    // Status is compared by value to GlobalConstant.ResponseCode.SUCCESS; any
                    // other code is treated as a server-reported failure.
                    if (response.getStatus()==GlobalConstant.ResponseCode.SUCCESS)
                    {
                        ifViewAttached(view -> view.loadTrips(response.getUserTrips()));
                    }else {
                        // The failure is logged and also shown to the user, so both paths report
                        // it.
                        Timber.e(response.getMessage());
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, e->{
                    // A transport or parsing failure lands here rather than in the status branch,
                    // and its localized message is passed to onError.
                    Timber.e(e);
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                })
        );
    }

    /**
     * The imei argument is not sent with the delete request; it is only needed to reload that
     * device's list afterwards.
     */
    @Override
    public void deleteTrip(Trips trips, String imei) {
        getCompositeDisposable().add(tripHistoryActivityInteractor.deleteTrip(trips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.deleting_trip_history)))
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    if (response.getStatus()==GlobalConstant.ResponseCode.SUCCESS)
                    {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        // A refresh starts a new getAllTrip subscription, with its own loading
                        // message, from inside this success callback.
                        getAllTrip(imei);
                    }else {
                        Timber.e(response.getMessage());
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));

                    }
                }, e->{
                    Timber.e(e);
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                })
        );
    }

    /**
     * The device goes to the interactor with the trip, while imei again serves only the follow-up
     * reload.
     */
    @Override
    public void endTrip(Trips trips, String imei,Device device) {
        getCompositeDisposable().add(tripHistoryActivityInteractor.endTrip(trips,device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.ending_trip_history)))
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    if (response.getStatus()==GlobalConstant.ResponseCode.SUCCESS)
                    {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        // Reloads so the view's ongoing-trip flag is recomputed after the trip
                        // ends.
                        getAllTrip(imei);
                    }else {
                        Timber.e(response.getMessage());
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, e->{
                    Timber.e(e);
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                })
        );
    }

    /**
     * Unlike delete and end, creation takes no imei parameter and reads it from the device for the
     * refresh.
     */
    @Override
    public void createTrips(String tripTitle, String tripType, Device device) {
        getCompositeDisposable().add(tripHistoryActivityInteractor.createTrips(tripTitle, tripType,device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.creating_trip_history)))
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    if (response.getStatus()==GlobalConstant.ResponseCode.SUCCESS)
                    {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                        // If the device has no IMEI, the reload requests trips for whatever
                        // getIMEI returns.
                        getAllTrip(device.getIMEI());
                    }else {
                        Timber.e(response.getMessage());
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, e->{
                    Timber.e(e);
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                })
        );
    }

    /**
     * Route tracking does not refresh the list; on success it hands the whole response to the
     * view, which opens the location screen.
     */
    @Override
    public void getRouteTracking(String tripId) {
        getCompositeDisposable().add(tripHistoryActivityInteractor.getRouteTracking(tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.loading)))
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    if (response.getStatus()==GlobalConstant.ResponseCode.SUCCESS)
                    {
                        // The full response object is forwarded, so the view reads the route data
                        // from it.
                        ifViewAttached(view -> view.showShowLocationActivity(response));
                    }else {
                        Timber.e(response.getMessage());
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));

                    }
                }, e->{
                    Timber.e(e);
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                })
        );
    }
}
