package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Map contract. Its list request takes only a mobile and a status, with no page arguments.
 */
public interface DeviceMapFragmentContract {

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
