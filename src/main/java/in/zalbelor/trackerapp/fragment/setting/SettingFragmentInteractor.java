/*
 * Supplies the settings presenter with the user, the permission flags and the language code,
 * passing each call straight to a data repository it creates for itself. Every call is synchronous
 * and returns whatever the repository gives.
 */
package in.zalbelor.trackerapp.fragment.setting;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.fragment.contract.SettingFragmentContract;

public class SettingFragmentInteractor implements SettingFragmentContract.Interactor {
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public User getUser() {
        return dataRepository.getUserFromCache();
    }

    @Override
    public void setLanguage(String language) {
        dataRepository.setLanguage(language);
    }

    @Override
    public String getLanguage() {
        return dataRepository.getLanguage();
    }

    @Override
    public UserPermission getUserPermission() {
        return dataRepository.getUserPermission();
    }
}
