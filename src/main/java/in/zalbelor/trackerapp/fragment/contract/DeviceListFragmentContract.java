/*
 * Defines a read-only paged device list. The presenter takes a first-page flag with a string page
 * number and size. The interactor fetches by mobile, status and paging. The view shows the devices
 * and opens one device's detail screen.
 */
package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface DeviceListFragmentContract {

    interface View extends MvpView {

        void loadDeviceList(List<Device> list);

        void openDeviceDetailActivity(Device deviceDetail);
    }

    interface Presenter {

        void getDeviceList(boolean firstPage, String pageNumber, String pageSize);
    }

    interface Interactor {

        Observable<DeviceListResponse> getDeviceList(String mobile, String status, String pageNumber, String pageSize);

        String getMobile();
    }
}
