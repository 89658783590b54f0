/*
 * Fetches one average-speed report for the VehicleReportAvgSpeedActivity view. The interactor's
 * Single runs on an io thread, results come back on the main thread, and a loader shows from
 * subscription until the request ends. A response whose status equals
 * GlobalConstant.ResponseCode.SUCCESS is passed whole to showReport. Any other status shows the
 * server's message, and a thrown error goes to onError.
 */
package in.zalbelor.trackerapp.activity.vehicleReportAvgSpeed;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.VehicleReportAvgSpeedActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehicleReportAvgSpeedActivityPresenter extends BaseMvpPresenterRx<VehicleReportAvgSpeedActivityContract.View> implements VehicleReportAvgSpeedActivityContract.Presenter {
    VehicleReportAvgSpeedActivityInteractor vehicleReportAvgSpeedActivityInteractor = new VehicleReportAvgSpeedActivityInteractor();

    @Override
    public void getVehicleReportDistance(String url, String date) {
        // Each call adds a new subscription, so quick date taps can leave several requests running
        // at once; each one reaches the view when it finishes, and the needle shows the last one
        // to arrive.
        getCompositeDisposable().add(vehicleReportAvgSpeedActivityInteractor.getVehicleReportDistance(url, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> {
                        view.showLoading("Loading");
                    });
                })
                .doOnTerminate(() -> {
                    // The loader is hidden after a successful report has been shown, and before an
                    // error is reported.
                    ifViewAttached(view -> {
                        view.hideLoading();
                    });
                })
                .subscribe(response -> {
                    int responseCode = response.getStatus();
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.showReport(response);
                        });

                    } else {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });
                    }

                }, exception -> {
                    ifViewAttached(view -> {
                        view.onError(exception.getLocalizedMessage());
                    });
                }));
    }
}
