/*
 * Fetches the device list for the map through a DataRepositoryImpl that it creates, always asking
 * for the first page with start "0" and limit "100".
 */
package in.zalbelor.trackerapp.fragment.deviceMapFragment;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;
import in.zalbelor.trackerapp.fragment.contract.DeviceMapFragmentContract;

import io.reactivex.Observable;

public class DeviceMapFragmentInteractor implements DeviceMapFragmentContract.Interactor {

    DataRepositoryImpl dataRepository;

    public DeviceMapFragmentInteractor() {
        dataRepository = new DataRepositoryImpl();
    }


    @Override
    public Observable<DeviceListResponse> getDeviceList(String mobile, String filter) {
        // The mobile argument is not read; the repository's own getMobile value is sent instead,
        // along with the given filter.
        return dataRepository.getDeviceList(getMobile(),filter,"0","100");
    }

    @Override
    public String getMobile() {
        return dataRepository.getMobile();
    }
}
