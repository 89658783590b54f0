/*
 * Passes device list requests and the stored mobile number straight through to a
 * DataRepositoryImpl that it creates itself, one for each interactor.
 */
package in.zalbelor.trackerapp.fragment.deviceList;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;
import in.zalbelor.trackerapp.fragment.contract.DeviceListFragmentContract;

import io.reactivex.Observable;

public class DeviceListFragmentInteractor implements DeviceListFragmentContract.Interactor {

    private DataRepositoryImpl mAppDataManager;

    public DeviceListFragmentInteractor() {
        mAppDataManager = new DataRepositoryImpl();
    }

    @Override
    public Observable<DeviceListResponse> getDeviceList(String mobile, String filter,
                                                        String start, String limit) {
        // Returns the repository's observable unchanged; subscribing and threading are left to the
        // presenter.
        return mAppDataManager.getDeviceList(mobile, filter, start, limit);
    }

    @Override
    public String getMobile() {
        return mAppDataManager.getMobile();
    }
}
