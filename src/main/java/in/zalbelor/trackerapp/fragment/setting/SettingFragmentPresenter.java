/*
 * Gives the settings fragment synchronous access to the user, the permission flags and the
 * language setting by forwarding each call to an interactor created in its constructor. Nothing
 * here subscribes to streams or calls back into the view; the fragment pulls the values directly
 * and decides what to show.
 */
package in.zalbelor.trackerapp.fragment.setting;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.fragment.contract.SettingFragmentContract;

public class SettingFragmentPresenter extends BaseMvpPresenterRx<SettingFragmentContract.View> implements SettingFragmentContract.Presenter {

    SettingFragmentInteractor settingFragmentInteractor;

    public SettingFragmentPresenter() {
        settingFragmentInteractor = new SettingFragmentInteractor();
    }

    @Override
    public User getUser() {
        return settingFragmentInteractor.getUser();
    }

    @Override
    public void setLanguage(String language) {
        settingFragmentInteractor.setLanguage(language);
    }

    @Override
    public String getLanguage() {
        return settingFragmentInteractor.getLanguage();
    }

    @Override
    public UserPermission getUserPermission() {
        return settingFragmentInteractor.getUserPermission();
    }
}
