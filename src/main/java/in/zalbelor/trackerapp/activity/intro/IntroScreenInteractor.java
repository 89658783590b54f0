/*
 * Passes the user-info lookup straight to a data repository created in its constructor. It returns
 * a Single of an Optional, which the presenter reads as "no user" when empty.
 */
package in.zalbelor.trackerapp.activity.intro;

import in.zalbelor.trackerapp.activity.contract.IntroScreenContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.utils.Optional;

import io.reactivex.Single;

public class IntroScreenInteractor implements IntroScreenContract.Interactor {
    DataRepositoryImpl mAppDataManager;


    public IntroScreenInteractor() {
        mAppDataManager = new DataRepositoryImpl();
    }

    @Override
    public Single<Optional<User>> getUserInfo() {
        return mAppDataManager.getUserInfo();
    }
}
