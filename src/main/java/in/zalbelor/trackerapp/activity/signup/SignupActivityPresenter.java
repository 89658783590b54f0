/*
 * Runs the sign-up call for the view and turns the outcome into view actions. The call runs on an
 * io thread, and results come back on the main thread. The loading indicator wraps the whole call.
 * Only a response whose status equals the verify-OTP code moves on to OTP entry; any other
 * response or error ends in an error message. Every view call goes through ifViewAttached, so a
 * result that arrives after the view detaches is dropped.
 */
package in.zalbelor.trackerapp.activity.signup;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.SignupActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignupActivityPresenter extends BaseMvpPresenterRx<SignupActivityContract.View> implements SignupActivityContract.Presenter {
    private SignupActivityInteractor mSignupActivityInteractor = new SignupActivityInteractor();

    @Override
    public void signupRequest(String name, String mobile, String email) {
        // The subscription is added to the presenter's composite disposable so it is tracked with
        // the presenter's other work.
        getCompositeDisposable().add(
        mSignupActivityInteractor.signupRequest(name,mobile,email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(view-> view.showLoading()))
                .doOnTerminate(() -> ifViewAttached(view-> view.hideLoading()))
                .subscribe(commonResponse -> {
                    // Any other status shows the server's message.
                    if (commonResponse.getStatus()==GlobalConstant.ResponseCode.VERIFY_OTP){
                        // The mobile number as passed in (already trimmed by the screen) is
                        // forwarded so the OTP screen knows which number to verify.
                        ifViewAttached(view->view.openOtpActivity(mobile));
                    } else {
                        ifViewAttached(view->view.onError(commonResponse.getMessage()));
                    }

                }, throwable -> ifViewAttached(view->view.onError(throwable.getLocalizedMessage())))

        );
    }
}
