/*
 * Defines the MVP roles for the list of devices shared with this user. Paging uses the same
 * first-page flag and string page number and size as the other list contracts. The interactor
 * fetches by mobile, status and page and deletes by id, and exposes the mobile. The view shows
 * rows, confirms deletion and opens details.
 */
package in.zalbelor.trackerapp.fragment.contract;

import android.content.Context;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ShareDeviceWithMeFragmentContract {

    interface View extends MvpView {

        void loadDeviceList(List<Device> list);

        void openDeviceDetailActivity(Device deviceDetail);

        void deleteDeviceDialog(Device device);

        Context getFragmentContext();
    }

    interface Presenter {

        void getDeviceList(boolean firstPage, String pageNumber, String pageSize);

        void deleteDevice(String deviceId);
    }

    interface Interactor {

        Observable<DeviceListResponse> getDeviceList(String mobile, String status, String pageNumber, String pageSize);

        String getMobile();

        Observable<CommonResponse> deleteDevice(String deviceId);
    }
}
