package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.PushSettingResponse;
import in.zalbelor.trackerapp.data.remote.model.response.PushSettingsItem;

import io.reactivex.Single;

/**
 * Notification settings: the ten flags go in one fixed order (engine, overSpeed, battery, signal,
 * zone, parking, antiTheft, ac, email, sms) through presenter and interactor.
 */
public interface NotificationSettingActivityContract {
  interface View extends MvpView {
    void updatePushSetting(PushSettingsItem setting);
  }

  interface Presenter {
    void getPushSetting();
    void pushSetting(boolean engine, boolean overSpeed, boolean battery, boolean signal, boolean zone,
                     boolean parking, boolean antiTheft, boolean ac, boolean email, boolean sms);
  }

  interface Interactor {
    Single<PushSettingResponse> getPushSetting();
    Single<CommonResponse> pushSetting(boolean engine, boolean overSpeed, boolean battery, boolean signal,
                                       boolean zone, boolean parking, boolean antiTheft, boolean ac,
                                       boolean email, boolean sms);
  }
}
