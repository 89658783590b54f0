/*
 * Runs the engine report request off the main thread and routes its outcome back to the view. The
 * request runs on an IO thread and results come back on the main thread. The subscription is kept
 * in the base presenter's composite disposable.
 */
package in.zalbelor.trackerapp.activity.vehicleReportEngine;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.VehicleReportEngineActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehicleReportEngineActivityPresenter extends BaseMvpPresenterRx<VehicleReportEngineActivityContract.View> implements VehicleReportEngineActivityContract.Presenter {

    VehicleReportEngineActivityInteractor vehicleReportEngineActivityInteractor = new VehicleReportEngineActivityInteractor();


    @Override
    public void getVehicleReportDistance(String url, String date) {
        // doOnSubscribe shows the loader as soon as the request starts, and doOnTerminate hides it
        // after either success or error, so both outcomes clear the loader.
        getCompositeDisposable().add(vehicleReportEngineActivityInteractor.getVehicleReportDistance(url, date)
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
                            // A response that arrives with a non-success status is shown as a
                            // snackbar with the server's message and never reaches showReport.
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
                            // Errors from the request chain reach the view through onError with
                            // the exception's localized message.
                            view.onError(e.getLocalizedMessage());
                        })));
    }

}
