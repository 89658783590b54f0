/*
 * Forwards each device-list interactor call straight to a DataRepositoryImpl and returns its
 * Observable or Single unchanged. The stored mobile number is also read from that repository.
 */
package in.zalbelor.trackerapp.fragment.deviceDetailList;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;
import in.zalbelor.trackerapp.fragment.contract.DeviceDetailListFragmentContract;

import io.reactivex.Observable;
import io.reactivex.Single;

public class DeviceDetailListFragmentInteractor implements DeviceDetailListFragmentContract.Interactor {


    /**
     * Created with each interactor instance and used by all four methods.
     */
    DataRepositoryImpl mAppDataManager = new DataRepositoryImpl();

    @Override
    public Observable<DeviceListResponse> getDeviceList(String mobile, String status, String pageNumber, String pageSize) {
        return mAppDataManager.getDeviceList(mobile, status, pageNumber, pageSize);
    }

    @Override
    public String getMobile() {
        return mAppDataManager.getMobile();
    }

    @Override
    public Observable<CommonResponse> deleteDevice(String id) {

        return mAppDataManager.deleteDevice(id);
    }

    @Override
    public Single<CommonResponse> changeAdmin(String mobile, String imei) {

        return mAppDataManager.changeAdmin(mobile, imei);
    }
}
