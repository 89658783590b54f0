/*
 * Forwards each device detail request to a DataRepositoryImpl it creates for itself, returning the
 * repository's Singles and cached values unchanged. Only addParking and engineOperation add data
 * of their own, which they read from the same repository before making the call.
 */
package in.zalbelor.trackerapp.activity.deviceDetail;

import in.zalbelor.trackerapp.activity.contract.DeviceDetailActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.ParkingRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.GetDeviceLocationResponse;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;

import io.reactivex.Single;

public class DeviceDetailActivityInteractor implements DeviceDetailActivityContract.Interactor{

    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<GetDeviceLocationResponse> getDeviceCurrentLocation(String url) {
        return dataRepository.getDevieCurrentLocation(url);
    }

    @Override
    public boolean getEngineStatus(String deviceId) {
        return dataRepository.getEngineStatus(deviceId);
    }

    @Override
    public UserPermission getUserPermission() {
        return dataRepository.getUserPermission();
    }

    @Override
    public User getUser() {
        return dataRepository.getUserFromCache();
    }

    @Override
    public Single<CommonResponse> addParking(String imei, String location) {
        // The request is filled from the imei and location arguments plus the mobile number the
        // repository holds, so the caller never passes the mobile number itself.
        ParkingRequest request = new ParkingRequest();
        request.setImei(imei);
        request.setLocation(location);
        request.setMobileno(dataRepository.getMobile());
        return dataRepository.createParking(request);
    }

    @Override
    public Single<CommonResponse> engineOperation(String imei, String operation) {
        // The user id comes from the repository rather than from the caller, so the operation is
        // always tied to the stored user.
        return dataRepository.engineOperation(imei,operation,dataRepository.getUserId());
    }

    @Override
    public Single<CommonResponse> refreshDevice(String imei) {
        return dataRepository.refreshDevice(imei);
    }

    @Override
    public void saveEngineStatus(String deviceId, boolean status) {
        dataRepository.saveEngineStatus(deviceId,status);
    }

    @Override
    public Single<CommonResponse> complaints(String imei, String mobile) {
        return dataRepository.complaints(imei,mobile);
    }
}
