/*
 * Splash-screen interactor that passes user-info and language requests straight through to
 * DataRepositoryImpl, adding no logic of its own.
 */
package in.zalbelor.trackerapp.activity.Splash;

import in.zalbelor.trackerapp.activity.contract.SplashActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.utils.Optional;

import io.reactivex.Single;

public class SplashActivityInteractor implements SplashActivityContract.Interactor {
    /**
     * Each interactor creates its own repository instance when it is constructed.
     */
    DataRepositoryImpl mAppDataManager = new DataRepositoryImpl();

    @Override
    public Single<Optional<User>> getUserInfo() {
        return mAppDataManager.getUserInfo();
    }

    @Override
    public void setLanguage(String languageCode) {
        mAppDataManager.setLanguage(languageCode);
    }

    @Override
    public String getLanguage() {
        return mAppDataManager.getLanguage();
    }

}
