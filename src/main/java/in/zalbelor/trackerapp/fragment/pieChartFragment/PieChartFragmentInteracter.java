/*
 * Delegates both calls to a DataRepositoryImpl created with the interactor. The device list
 * request sends the repository's stored mobile number, the given status, and the fixed strings "0"
 * and "100".
 */
package in.zalbelor.trackerapp.fragment.pieChartFragment;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;
import in.zalbelor.trackerapp.fragment.contract.PieChartFragmentContract;

import io.reactivex.Observable;

public class PieChartFragmentInteracter implements PieChartFragmentContract.Interactor {

    DataRepositoryImpl dataRepository;

    public PieChartFragmentInteracter() {
        dataRepository = new DataRepositoryImpl();
    }

    @Override
    public Observable<DeviceListResponse> getDeviceList(String mobile, String status) {
        return dataRepository.getDeviceList(getMobile(), status, "0", "100");
    }

    @Override
    public String getMobile() {
        return dataRepository.getMobile();
    }
}
