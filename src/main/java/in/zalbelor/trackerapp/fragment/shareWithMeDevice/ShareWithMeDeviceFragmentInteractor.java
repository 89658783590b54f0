/*
 * Wraps the data repository for the shared-devices list: it fetches a page of devices, reads the
 * stored mobile number and deletes a device by id. The network calls come back as Observables that
 * are not subscribed here, so the caller picks the threads and handles the results. Page number
 * and page size travel as strings.
 */
package in.zalbelor.trackerapp.fragment.shareWithMeDevice;

import androidx.annotation.NonNull;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;
import in.zalbelor.trackerapp.fragment.contract.ShareDeviceWithMeFragmentContract;

import io.reactivex.Observable;

public class ShareWithMeDeviceFragmentInteractor implements ShareDeviceWithMeFragmentContract.Interactor {

    DataRepositoryImpl mAppDataManager;

    public ShareWithMeDeviceFragmentInteractor() {
        mAppDataManager = new DataRepositoryImpl();
    }

    @Override
    public Observable<DeviceListResponse> getDeviceList(@NonNull String mobile, @NonNull String myDevice, @NonNull String pageNumber, @NonNull String pageSize) {
        return mAppDataManager.getDeviceList(mobile, myDevice, pageNumber, pageSize);
    }

    @Override
    public String getMobile() {
        return mAppDataManager.getMobile();
    }

    @Override
    public Observable<CommonResponse> deleteDevice(String deviceId) {
        return mAppDataManager.deleteDevice(deviceId);
    }
}
