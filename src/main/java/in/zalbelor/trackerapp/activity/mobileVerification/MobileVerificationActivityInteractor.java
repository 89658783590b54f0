/*
 * Passes the verification presenter's calls straight to a DataRepositoryImpl: the two OTP calls
 * return the repository's observables unchanged, and the three save calls store the user, mobile
 * number and permissions through it.
 */
package in.zalbelor.trackerapp.activity.mobileVerification;

import in.zalbelor.trackerapp.activity.contract.MobileVarificationActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.data.remote.model.response.VerifyOtpResponse;

import io.reactivex.Observable;

public class MobileVerificationActivityInteractor implements MobileVarificationActivityContract.Interactor {

    /**
     * Each interactor creates its own repository instance; nothing is injected.
     */
    DataRepositoryImpl mAppDataManager = new DataRepositoryImpl();

    /**
     * Returns the observable without subscribing; the presenter picks the threads and handles the
     * result.
     */
    @Override
    public Observable<CommonResponse> requestOtp(String mobile) {
        return mAppDataManager.requestOTP(mobile);
    }

    @Override
    public Observable<VerifyOtpResponse> verifyOtp(String number, String code) {
        return mAppDataManager.verifyOTP(number, code);
    }

    @Override
    public void saveUser(User user) {
        mAppDataManager.saveUser(user);
    }

    @Override
    public void saveMobile(String mobile) {
        mAppDataManager.saveMobile(mobile);
    }

    @Override
    public void saveUserPermission(UserPermission userPermission) {
        mAppDataManager.saveUserPermission(userPermission);
    }
}
