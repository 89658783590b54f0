package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Observable;

public interface SignupActivityContract {
	interface View extends MvpView {
		/**
		 * Receives the mobile number so the OTP screen knows which number to verify.
		 */
		void openOtpActivity(String mobileNo);
	}

	interface Presenter {

		/**
		 * Request to generate OTP from server.
		 *
		 * @param name     User's name
		 * @param email    User's email address
		 * @param mobileNo User's mobile no
		 */
		void signupRequest(String name, String email, String mobileNo);
	}

	/**
	 * Returns an Observable, unlike the Single-based contracts.
	 */
	interface Interactor {
		/**
		 * Generate otp request to server.
		 *
		 * @param name     User's name
		 * @param email    User's email address
		 * @param mobileNo User's mobile no
		 * @return Common response
		 */
		Observable<CommonResponse> signupRequest(String name, String email, String mobileNo);
	}
}
