/*
 * Runs the report screen's two server calls through the interactor and sends the results back to
 * the view. Each call runs on an io thread, delivers on the Android main thread, and is added to
 * the presenter's composite disposable. A loading indicator is shown on subscribe and hidden when
 * the call ends either way; every view call goes through ifViewAttached, so results arriving after
 * the view detaches are dropped.
 */
package in.zalbelor.trackerapp.activity.report;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.ReportActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportActivityPresenter extends BaseMvpPresenterRx<ReportActivityContract.View> implements ReportActivityContract.Presenter {

    ReportActivityInterector reportActivityInterector = new ReportActivityInterector();
    @Override
    public void getReportData() {
        getCompositeDisposable().add(
                reportActivityInterector.getReportData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.loading)))
                        .doOnTerminate(()->ifViewAttached(view -> view.hideLoading()))
                        .subscribe(
                                response -> {
                                    if (response.getStatus()==GlobalConstant.ResponseCode.SUCCESS) {
                                        ifViewAttached(view -> view.loadAdapters(response));
                                    } else ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                },
                                throwable -> ifViewAttached(mvpView -> mvpView.onError(throwable.getLocalizedMessage()))
                        ));
    }

    @Override
    public void emailReport(String emailId, String reportType, String vehicleId, String email, String startDate,String endDate) {
        getCompositeDisposable().add(
                reportActivityInterector.emailReport("", reportType, vehicleId, email,startDate, endDate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoading(R.string.loading)))
                        .doOnTerminate(()->ifViewAttached(view -> view.hideLoading()))
                        .subscribe(
                                response -> {
                                    if (response.getStatus()==GlobalConstant.ResponseCode.SUCCESS) {
                                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                                    } else ifViewAttached(view -> view.onError(response.getMessage()));
                                },
                                throwable -> ifViewAttached(mvpView -> mvpView.onError(throwable.getLocalizedMessage()))
                        ));
    }
}
