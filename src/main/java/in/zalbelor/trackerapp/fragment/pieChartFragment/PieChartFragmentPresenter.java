package in.zalbelor.trackerapp.fragment.pieChartFragment;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.fragment.contract.PieChartFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class PieChartFragmentPresenter extends BaseMvpPresenterRx<PieChartFragmentContract.View> implements PieChartFragmentContract.Presenter {

    PieChartFragmentInteracter mPieChartFragmentInteracter;

    public PieChartFragmentPresenter() {
        mPieChartFragmentInteracter = new PieChartFragmentInteracter();
    }


    @Override
    public void getDeviceList() {
        // The request runs on the io scheduler and results are delivered on the main thread.
        // doOnTerminate fires on success and on error, so the error view replaces the content
        // view. The literal string "null" is sent as the status value.
        getCompositeDisposable().add(
                mPieChartFragmentInteracter.getDeviceList(mPieChartFragmentInteracter.getMobile(), "null")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> ifViewAttached(view -> view.showLoadingView()))
                        .doOnTerminate(() -> ifViewAttached(view -> view.showContentView()))
                        .subscribe(response -> {

                            int responseCode = response.getStatus();
                            Timber.d("Requested OTP : Response Code %d", responseCode);

                            // Only status 200 fills the chart; any other status shows the server's
                            // message instead.
                            if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                                ifViewAttached(view -> view.loadDeviceList(response.getDevices()));
                            } else {
                                ifViewAttached(view -> view.showMessage(response.getMessage()));
                            }
                        }, e -> {
                            e.printStackTrace();
                            ifViewAttached(view -> view.showErrorView());
                        }));
    }
}
