/*
 * Fetches device history once per call. The interactor's Single runs on the io scheduler and is
 * observed on the main thread. A loading indicator with the getting_history text is shown on
 * subscribe and hidden when the stream ends, whether it succeeds or fails. On success the view
 * gets response.getHistory(), and on failure only the localized message. Each call adds a new
 * subscription to the composite disposable, so every resume of the screen adds one more.
 */
package in.zalbelor.trackerapp.activity.deviceHistoryList;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.DeviceHistoryListActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeviceHistoryListActivityPresenter extends BaseMvpPresenterRx<DeviceHistoryListActivityContract.View>
        implements DeviceHistoryListActivityContract.Presenter {

    DeviceHistoryListActivityInteractor deviceHistoryListActivityInteractor;

    public DeviceHistoryListActivityPresenter() {
        deviceHistoryListActivityInteractor = new DeviceHistoryListActivityInteractor();
    }

    @Override
    public void getHistory(String url,String hours) {
        getCompositeDisposable().add(
                deviceHistoryListActivityInteractor.getHistory(url,hours)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.getting_history)))
                        .doOnTerminate(() -> ifViewAttached(view -> view.hideLoading()))
                        .subscribe(
                                response -> ifViewAttached(view -> view.updateLocations(response.getHistory())),
                                error -> ifViewAttached(view -> view.onError(error.getLocalizedMessage()))
                        )
        );
    }
}
