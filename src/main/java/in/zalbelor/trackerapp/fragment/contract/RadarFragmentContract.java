/*
 * Defines the MVP roles for a radar search. The presenter takes a stream of integers together with
 * a mobile, a location and a radius. The interactor issues a single-shot lookup of devices for
 * that location and radius. The view draws the devices on a map and shows a count passed as text.
 */
package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface RadarFragmentContract {

    interface View extends MvpView {

        void showDeviceOnMap(List<Device> list);

        void updateDeviceCount(String updateDeviceCount);
    }

    interface Presenter {

        void getRadarDeviceList(Observable<Integer> integerObservable, String mobile, String location, String radius);

        String getMobileNo();
    }

    interface Interactor {

        String getMobileNo();

        /**
         * radius is passed as a string, like the page arguments in the other list contracts.
         */
        Single<DeviceListResponse> getRadarDeviceList(String mobileNo, String location, String radius);

    }
}
