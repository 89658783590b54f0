/*
 * Defines the MVP roles for the editable device list. The view shows pages of devices and opens
 * the edit, share, detail, delete, admin-change and renew-plan screens for one device. The
 * presenter loads pages, deletes a device by id and changes a device's admin. The interactor
 * returns the matching remote streams and the stored mobile number.
 */
package in.zalbelor.trackerapp.fragment.contract;

import android.content.Context;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DeviceDetailListFragmentContract {

    interface View extends MvpView {

        void loadDeviceList(List<Device> list);

        void openEditDeviceActivity(Device device);

        void deleteDeviceDialog(Device device);

        void showNumberDialog(Device device);

        void openShareDeviceActivity(Device device);

        void openDeviceDetailActivity(Device device);

        void changeAdmin(String number, Device device);

        Context getFragmentContext();

        void openRenewPlanDialog(Device device);
    }

    interface Presenter {

        /**
         * The page number and size are strings: the shown fragment passes true with page "0" and
         * size "100" on resume, and false with its current page counter when scrolling reaches the
         * end.
         */
        void getDeviceList(boolean firstPage, String pageNumber, String pageSize);

        void deleteDevice(String deviceId);

        void changeAdmin(String mobile, String imei);
    }

    interface Interactor {

        Observable<DeviceListResponse> getDeviceList(String mobile, String status, String pageNumber, String pageSize);

        String getMobile();

        Observable<CommonResponse> deleteDevice(String deviceId);

        Single<CommonResponse> changeAdmin(String number, String imei);
    }
}
