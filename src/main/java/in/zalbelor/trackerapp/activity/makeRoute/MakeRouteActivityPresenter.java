package in.zalbelor.trackerapp.activity.makeRoute;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.MakeRouteActivityContract;
import in.zalbelor.trackerapp.data.remote.model.request.RouteTrackingRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Saves a planned route. The server's message shows either way: the route saved, or why not (for
 * example a trip already running for the device).
 */
public class MakeRouteActivityPresenter extends BaseMvpPresenterRx<MakeRouteActivityContract.View>
        implements MakeRouteActivityContract.Presenter {

    MakeRouteActivityInteractor makeRouteActivityInteractor = new MakeRouteActivityInteractor();

    @Override
    public void saveRoute(RouteTrackingRequest routeTrackingRequest) {
        getCompositeDisposable().add(makeRouteActivityInteractor.saveRoute(routeTrackingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.saving_route)))
                .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                .subscribe(response -> {
                    if (response.getStatus() != GlobalConstant.ResponseCode.SUCCESS) {
                        Timber.e(response.getMessage());
                    }
                    ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                }, e -> {
                    Timber.e(e);
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                })
        );
    }
}
