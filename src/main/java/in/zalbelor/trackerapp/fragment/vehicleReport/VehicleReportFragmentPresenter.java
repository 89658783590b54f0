/*
 * Runs the interactor's report request on an IO thread and delivers the result to the attached
 * view on the main thread. The view shows a loading state on subscribe and returns to content when
 * the stream ends. A response whose status equals SUCCESS is handed to showVehicleReport; any
 * other status shows the response message, and a thrown error shows the error view. The
 * subscription is added to the base class's composite disposable. Every view call goes through
 * ifViewAttached, so nothing is sent to a view that has been detached.
 */
package in.zalbelor.trackerapp.fragment.vehicleReport;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.VehicleReportFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleReportFragmentPresenter extends BaseMvpPresenterRx<VehicleReportFragmentContract.View>
        implements VehicleReportFragmentContract.Presenter {

    VehicleReportFragmentInterator vehicleReportFragmentInterator;

    public VehicleReportFragmentPresenter() {
        vehicleReportFragmentInterator = new VehicleReportFragmentInterator();
    }

    @Override public void showVehicleReport(String url, String start_date, String end_date) {
        getCompositeDisposable()
                .add(vehicleReportFragmentInterator.showVehicleReport(url, start_date, end_date)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> {
                            ifViewAttached(view -> view.showLoadingView());
                        })
                        .doOnTerminate(() -> {
                            ifViewAttached(view -> view.showContentView());
                        })
                        .subscribe(vehicleReportResponse -> {
                            int status = vehicleReportResponse.getStatus();
                            Timber.d("Vehicle Report : Response Code %d", status);
                            // A non-success status still arrives as a normal emission, not an
                            // error, so the loading state ends normally and only the server's
                            // message is shown.
                            if (status == GlobalConstant.ResponseCode.SUCCESS) {
                                ifViewAttached(view -> {

                                    view.showVehicleReport(vehicleReportResponse);
                                });
                            } else {
                                ifViewAttached(view -> {
                                    view.showMessage(vehicleReportResponse.getMessage());
                                });
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            ifViewAttached(view -> {
                                view.showErrorView();
                            });
                        }));

    }
}
