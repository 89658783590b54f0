/*
 * Defines the MVP roles for a shared-device list with no paging. The presenter loads the list and
 * deletes a device by id. The interactor fetches by mobile and status and deletes remotely, but
 * unlike the other list interactors it exposes no getMobile. The view shows rows, confirms
 * deletion and opens details.
 */
package in.zalbelor.trackerapp.fragment.contract;

import android.content.Context;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MySharedDeviceFragmentContract {

    interface View extends MvpView {

        void loadDeviceList(List<Device> list);

        void openDeviceDetailActivity(Device device);

        void deleteDeviceDialog(Device device);

        Context getFragmentContext();
    }

    interface Presenter {

        void getMyShareDeviceList();

        void deleteDevice(String deviceId);
    }

    interface Interactor {

        Observable<DeviceListResponse> getDeviceList(String mobile, String status);

        Observable<CommonResponse> deleteDevice(String deviceId);
    }
}
