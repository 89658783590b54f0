package in.zalbelor.trackerapp.fragment.radar;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;
import in.zalbelor.trackerapp.fragment.contract.RadarFragmentContract;

import io.reactivex.Single;

/**
 * Pass-through to the repository. The arguments go in the order of the radar path
 * user/device/redar/{mobileno}/{location}/{radius}: location is the "lat,lng" and radius is in
 * km.
 */
public class RadarFragmentInteractor implements RadarFragmentContract.Interactor {

    private final DataRepositoryImpl mAppDataManager = new DataRepositoryImpl();

    @Override
    public String getMobileNo() {
        return mAppDataManager.getMobile();
    }

    @Override
    public Single<DeviceListResponse> getRadarDeviceList(String mobileNo, String location, String radius) {
        return mAppDataManager.getRadarDeviceList(mobileNo, location, radius);
    }
}
