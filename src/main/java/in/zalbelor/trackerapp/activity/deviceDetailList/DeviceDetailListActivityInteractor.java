/*
 * Creates a DataRepositoryImpl on construction and keeps it in a field. No methods of its own are
 * declared here.
 */
package in.zalbelor.trackerapp.activity.deviceDetailList;

import in.zalbelor.trackerapp.activity.contract.DeviceDetailListActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;

public class DeviceDetailListActivityInteractor implements DeviceDetailListActivityContract.Interactor {

    DataRepositoryImpl mAppDataManager;

    public DeviceDetailListActivityInteractor() {
        mAppDataManager = new DataRepositoryImpl();
    }
}
