package in.zalbelor.trackerapp.fragment.radar;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.RadarFragmentContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for the devices near the phone at each radar scan.
 */
public class RadarFragmentPresenter extends BaseMvpPresenterRx<RadarFragmentContract.View>
        implements RadarFragmentContract.Presenter {

    private final RadarFragmentInteractor mRadarFragmentInteractor = new RadarFragmentInteractor();

    /**
     * Each item of integerObservable (a scan tick) asks again; location is the phone's "lat,lng"
     * and radius is in km. A later scan replaces an answer still on its way.
     */
    @Override
    public void getRadarDeviceList(Observable<Integer> integerObservable, String mobile, String location, String radius) {
        getCompositeDisposable().add(integerObservable
                .switchMapSingle(scan -> mRadarFragmentInteractor.getRadarDeviceList(mobile, location, radius)
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.showDeviceOnMap(response.getDevices());
                            view.updateDeviceCount(String.valueOf(response.getDevices().size()));
                        });
                    } else {
                        ifViewAttached(view -> view.onError(response.getMessage()));
                    }
                }, e -> ifViewAttached(view -> view.onError(e.getLocalizedMessage()))));
    }

    @Override
    public String getMobileNo() {
        return mRadarFragmentInteractor.getMobileNo();
    }
}
