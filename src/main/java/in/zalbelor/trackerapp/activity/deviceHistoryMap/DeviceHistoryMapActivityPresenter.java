/*
 * Fetches a device's location history for a given url and hours value off the main thread and
 * hands it to the attached map view. The request runs on the io scheduler and its result is
 * observed on the main thread. A loading message shows from subscription until the stream ends on
 * success or error. The subscription is added to the presenter's composite disposable.
 */
package in.zalbelor.trackerapp.activity.deviceHistoryMap;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.DeviceHistoryMapActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeviceHistoryMapActivityPresenter extends BaseMvpPresenterRx<DeviceHistoryMapActivityContract.View>
        implements DeviceHistoryMapActivityContract.Presenter {
    /**
     * Created once per presenter and reused by every getHistory call.
     */
    DeviceHistoryMapActivityInteractor deviceHistoryMapActivityInteractor = new DeviceHistoryMapActivityInteractor();

    @Override
    public void getHistory(String url, String hours) {

        // The Single becomes an Observable before doOnSubscribe and doOnTerminate, so the loader
        // is hidden after both success and error. Each view call is guarded by ifViewAttached.
        getCompositeDisposable().add(

                deviceHistoryMapActivityInteractor.getHistory(url, hours)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(
                                view -> view.showLoading(R.string.getting_history)
                        ))
                        .doOnTerminate(() -> ifViewAttached(
                                view -> view.hideLoading()
                        ))
                        .subscribe(

                                response -> ifViewAttached(view -> {

                                    // Only the history list reaches the view; other fields of the
                                    // response are not used here.
                                    view.updateLocations(response.getHistory());

                                }),
                                e -> ifViewAttached(
                                        view -> view.onError(e.getLocalizedMessage())
                                )

                        ));


    }

}
