package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.data.remote.model.response.VerifyOtpResponse;

import io.reactivex.Observable;

/**
 * The OTP calls here return Observables, while most other contracts use Singles.
 */
public interface MobileVarificationActivityContract {
  interface View extends MvpView {
    void openDashboardActivity();

    /**
     * Show option to enter verification code with timer state.
     *
     * @param elapsedTime Elapsed time from request otp time
     */
    void showVerifyOption(long elapsedTime);

    /**
     * Shown when the code must be requested again.
     */
    void showRetryOption();
  }

  interface Presenter {
    /**
     * Get the verification code from the given text.
     *
     * @return Verification code
     */
    String getVerificationCode(String subString);

    /**
     * Request to generate OTP from server.
     *
     * @param mobileNo Mobile number
     */
    void requestOtp(String mobileNo);

    /**
     * Request to verify OTP from server.
     */
    void verifyOtp(String mobileNo, String otpNo);

    /**
     * Check whether the verification code is a valid otp.
     */
    boolean isValidOtp(String verificationCode);
  }

  interface Interactor {
    /**
     * Synchronous store, unlike the server calls below.
     */
    void saveMobile(String mobileNo);

    /**
     * Generate otp request to server.
     *
     * @param mobileNo Mobile number
     * @return Common response
     */
    Observable<CommonResponse> requestOtp(String mobileNo);

    /**
     * Save user info.
     *
     * @param user User info
     */
    void saveUser(User user);

    /**
     * Synchronous store, done alongside saveUser.
     */
    void saveUserPermission(UserPermission userPermission);

    /**
     * Verify opt request to server.
     *
     * @param mobileNo Mobile number
     * @param otpNo    verify otp
     * @return {@link VerifyOtpResponse}
     */
    Observable<VerifyOtpResponse> verifyOtp(String mobileNo, String otpNo);
  }
}
