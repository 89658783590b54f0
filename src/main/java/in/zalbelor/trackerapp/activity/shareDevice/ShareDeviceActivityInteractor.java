package in.zalbelor.trackerapp.activity.shareDevice;

import in.zalbelor.trackerapp.activity.contract.ShareDeviceActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Observable;

public class ShareDeviceActivityInteractor implements ShareDeviceActivityContract.Interactor {

    DataRepositoryImpl mAppDataManager = new DataRepositoryImpl();

    /**
     * The signed-in user's mobile number, the one who shares.
     */
    @Override
    public String getMobileNo() {
        return mAppDataManager.getMobile();
    }

    /**
     * The repository's parameter names do not follow the path: its arguments fill
     * {id}/{shareby}/{mobileno}/{IsAdmin} in the order given here.
     */
    @Override
    public Observable<CommonResponse> shareDevice(String id, String mobile, String isAdmin) {
        return mAppDataManager.shareDevice(id, getMobileNo(), mobile, isAdmin);
    }
}
