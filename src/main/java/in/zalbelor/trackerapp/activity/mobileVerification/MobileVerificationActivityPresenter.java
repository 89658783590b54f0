/*
 * Sends and checks one-time codes through the interactor and turns the results into view updates.
 * Each request runs on the io scheduler, delivers on the main thread and is added to the base
 * class's composite disposable. The view is shown a loading state from subscription until
 * termination. Every view call is wrapped in ifViewAttached. A successful check stores the user,
 * mobile and permissions before opening the dashboard. A helper pulls a numeric code out of
 * message text, and another checks the typed code's length.
 */
package in.zalbelor.trackerapp.activity.mobileVerification;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.MobileVarificationActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class MobileVerificationActivityPresenter
        extends BaseMvpPresenterRx<MobileVarificationActivityContract.View>
        implements MobileVarificationActivityContract.Presenter {

    private MobileVerificationActivityInteractor mMobileVerificationActivityInteractor =
            new MobileVerificationActivityInteractor();

    @Override
    public void requestOtp(String mobile) {
        // Only status 201 counts as "code sent"; any other status shows the server's message. A
        // failed request passes the error's localized message to onError.
        getCompositeDisposable().add(
                mMobileVerificationActivityInteractor.requestOtp(mobile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            ifViewAttached(view -> view.showLoading(R.string.requesting_otp));
                        })
                        .doOnTerminate(() -> {
                            ifViewAttached(MobileVarificationActivityContract.View::hideLoading);
                        })
                        .subscribe(response -> {
                            int status = response.getStatus();
                            Timber.d("Requested OTP : Response Code %d",
                                    status);
                            if(status==HttpURLConnection.HTTP_CREATED) {
                                // A fresh 300000 ms timer restarts the VERIFY label and countdown
                                // after each successful resend, and offers RESEND again when it
                                // ends.
                                new CountDownTimer(5 * 60 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        ifViewAttached(
                                                view -> view.showVerifyOption(millisUntilFinished));
                                    }

                                    @Override
                                    public void onFinish() {
                                        ifViewAttached(MobileVarificationActivityContract.View::showRetryOption);
                                    }
                                }.start();
                            }else {
                                ifViewAttached(view -> view.showMessage(response.getMessage()));
                            }
                        },
                                e->{
                            ifViewAttached(view -> {
                                view.onError(e.getLocalizedMessage());
                            });
                        }));

    }

    @Override
    public void verifyOtp(String mobile, String otp) {
        getCompositeDisposable().add(
                mMobileVerificationActivityInteractor.verifyOtp(mobile, otp)
                        .doOnNext(response -> {
                                User user = response.getUser();
                                mMobileVerificationActivityInteractor.saveUser(user);
                                mMobileVerificationActivityInteractor.saveMobile(user.getMobile());
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            ifViewAttached(view -> view.showLoading(R.string.verify_otp));
                        })
                        .doOnTerminate(() -> {
                            ifViewAttached(MobileVarificationActivityContract.View::hideLoading);
                        })
                        .subscribe(response -> {
                            int status = response.getStatus();
                            Timber.d("Requested OTP : Response Code %d",
                                    status);
                            // Only status 200 stores the permissions and opens the dashboard. Any
                            // other status, and any error, show the same "Invalid OTP" text.
                            if(status==HttpURLConnection.HTTP_OK) {
                                mMobileVerificationActivityInteractor.saveUserPermission(response.getUserPermission());
                                ifViewAttached(MobileVarificationActivityContract.View::openDashboardActivity);
                            }else {
                                ifViewAttached(view -> view.onError("Invalid OTP"));
                            }
                        },
                  e->ifViewAttached(view -> view.onError("Invalid OTP"))));

    }

    @Override
    public String getVerificationCode(String message) {
        String code = null;
        Pattern pattern = Pattern.compile("(^|\\s)([0-9]+)($|\\s)");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            code = matcher.group(2);
        }
        return code;
    }

    @Override
    public boolean isValidOtp(String otp) {
        // Only the length is checked, so "12a45b" passes as well as "482913".
        return !TextUtils.isEmpty(otp) && otp.length() == 6;
    }
}
