/*
 * Loads the max-speed report off the main thread and reports the result to the view. It follows
 * the same flow as the engine presenter: the request runs on an IO thread, callbacks run on the
 * main thread, and the subscription is held in the base composite disposable.
 */
package in.zalbelor.trackerapp.activity.vehicleReportMaxSpeed;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.VehicleReportMaxSpeedActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehicleReportMaxSpeedActivityPresenter extends BaseMvpPresenterRx<VehicleReportMaxSpeedActivityContract.View> implements VehicleReportMaxSpeedActivityContract.Presenter {

    VehicleReportMaxspeedActivityInteractor vehicleReportMaxspeedActivityInteractor = new VehicleReportMaxspeedActivityInteractor();

    @Override
    public void getVehicleReportDistance(String url, String date) {
        // The Single is turned into an Observable before the side-effect hooks, which wrap the
        // request with showLoading at subscription and hideLoading on success or error.
        getCompositeDisposable().add(vehicleReportMaxspeedActivityInteractor.getVehicleReportDistance(url, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> ifViewAttached(view -> {
                    view.showLoading("Loading");
                }))
                .doOnTerminate(() -> ifViewAttached(view -> {
                    view.hideLoading();
                }))
                .subscribe(data -> {
                            // Only a SUCCESS status reaches showReport; any other status shows the
                            // server's message in a snackbar.
                            if (data.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                                ifViewAttached(view -> {
                                    view.showReport(data);
                                });
                            } else {
                                ifViewAttached(view -> {
                                    view.showSnackbar(data.getMessage());
                                });
                            }
                        }

                        ,
                        e -> ifViewAttached(view -> {
                            // Request errors go to onError with their localized message; by then
                            // doOnTerminate has already hidden the loader.
                            view.onError(e.getLocalizedMessage());
                        })));
    }

}
