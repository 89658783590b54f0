package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pie chart contract. It loads the device list by mobile and status without paging.
 */
public interface PieChartFragmentContract {

    interface View extends MvpView {

        void loadDeviceList(List<Device> list);
    }

    interface Presenter {

        void getDeviceList();
    }

    interface Interactor {

        Observable<DeviceListResponse> getDeviceList(String mobile, String status);

        String getMobile();


    }
}
