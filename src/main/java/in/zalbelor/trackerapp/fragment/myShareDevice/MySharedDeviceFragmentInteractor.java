/*
 * Passes the shared-device list and delete requests straight to a data repository this object
 * creates for itself, returning the repository's observables unchanged.
 */
package in.zalbelor.trackerapp.fragment.myShareDevice;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;
import in.zalbelor.trackerapp.fragment.contract.MySharedDeviceFragmentContract;

import io.reactivex.Observable;

public class MySharedDeviceFragmentInteractor implements MySharedDeviceFragmentContract.Interactor {
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    // The arguments are ignored; the list is fetched for the stored mobile number.
    @Override
    public Observable<DeviceListResponse> getDeviceList(String mobile, String status) {
        return dataRepository.getMySharedDeviceList(dataRepository.getMobile());
    }

    @Override
    public Observable<CommonResponse> deleteDevice(String deviceId) {
        // The id string goes to the repository as given, with no check made here.
        return dataRepository.deleteDevice(deviceId);
    }
}
