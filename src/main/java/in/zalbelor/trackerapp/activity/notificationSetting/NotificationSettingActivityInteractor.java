/*
 * Turns the presenter's two calls into data repository requests for the current user, whose id
 * always comes from the repository and never from the caller. Reading fetches the push settings
 * for that user id. Saving packs the ten flags and the user id into a PushSettingRequest and
 * returns the repository's response as a Single.
 */
package in.zalbelor.trackerapp.activity.notificationSetting;

import in.zalbelor.trackerapp.activity.contract.NotificationSettingActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.PushSettingRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.PushSettingResponse;

import io.reactivex.Single;

public class NotificationSettingActivityInteractor implements NotificationSettingActivityContract.Interactor {

    /**
     * Each interactor creates its own repository instance.
     */
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<PushSettingResponse> getPushSetting() {
        return dataRepository.getPushSetting(dataRepository.getUserId());
    }

    @Override
    public Single<CommonResponse> pushSetting(boolean engine, boolean overSpeed, boolean battery, boolean signal, boolean zone, boolean parking, boolean antiTheft, boolean ac, boolean email, boolean sms) {
        PushSettingRequest pushSettingRequest = new PushSettingRequest();
        pushSettingRequest.setUserId(dataRepository.getUserId());
        pushSettingRequest.setEngine(engine);
        pushSettingRequest.setOverSpeed(overSpeed);
        pushSettingRequest.setBattery(battery);
        pushSettingRequest.setSignal(signal);
        pushSettingRequest.setZone(zone);
        pushSettingRequest.setParking(parking);
        pushSettingRequest.setAntiTheft(antiTheft);
        pushSettingRequest.setAc(ac);
        pushSettingRequest.setEmail(email);
        pushSettingRequest.setSms(sms);
        return dataRepository.pushSetting(pushSettingRequest);
    }
}
