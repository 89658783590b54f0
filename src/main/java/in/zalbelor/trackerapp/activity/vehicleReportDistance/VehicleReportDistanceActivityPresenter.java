/*
 * Fetches one distance report for the VehicleReportDistanceActivity view. The interactor's Single
 * runs on an io thread, results come back on the main thread, and a loader shows from subscription
 * until the request ends. A response whose status equals GlobalConstant.ResponseCode.SUCCESS goes
 * whole to showReport. Any other status shows the server's message, and a thrown error goes to
 * onError.
 */
package in.zalbelor.trackerapp.activity.vehicleReportDistance;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.VehicleReportDistanceActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehicleReportDistanceActivityPresenter extends BaseMvpPresenterRx<VehicleReportDistanceActivityContract.View> implements VehicleReportDistanceActivityContract.Presenter {
    VehicleReportDistanceActivityInterector vehicleReportDistanceActivityInterector = new VehicleReportDistanceActivityInterector();

    @Override
    public void getVehicleReportDistance(String url, String date) {
        // Each date tap adds another subscription, so overlapping requests can run at once; the
        // map ends up showing the report that finishes last.
        getCompositeDisposable().add(vehicleReportDistanceActivityInterector.getVehicleReportDistance(url, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> {
                        view.showLoading("Loading");
                    });
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> {
                        // The loader is hidden after a successful report has been drawn, and
                        // before an error is reported.
                        view.hideLoading();
                    });
                })
                .subscribe(response -> {
                    int responseCode = response.getStatus();
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            // The whole response goes to showReport, which itself handles a map
                            // that is not ready yet and a day with no track points.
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
