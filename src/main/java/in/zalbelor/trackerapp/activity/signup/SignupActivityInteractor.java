/*
 * Builds the sign-up request from the entered name, mobile number and email and hands it to the
 * data repository, returning the repository's response stream unchanged for the presenter to
 * subscribe to.
 */
package in.zalbelor.trackerapp.activity.signup;

import in.zalbelor.trackerapp.activity.contract.SignupActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.SignupRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Observable;

public class SignupActivityInteractor implements SignupActivityContract.Interactor {
    /**
     * Each interactor creates its own repository; no request is sent until the returned Observable
     * is subscribed.
     */
    DataRepositoryImpl mAppDataManager = new DataRepositoryImpl();

    public SignupActivityInteractor() {
    }

    @Override
    public Observable<CommonResponse> signupRequest(String name, String mobile, String email) {
        SignupRequest signupRequest = new SignupRequest();
        signupRequest.setName(name);
        signupRequest.setMobileno(mobile);
        signupRequest.setEmail(email);
        // Every sign-up request carries the same fixed application id "1".
        signupRequest.setApplicationId("1");
        return mAppDataManager.singupRequest(signupRequest);
    }
}
