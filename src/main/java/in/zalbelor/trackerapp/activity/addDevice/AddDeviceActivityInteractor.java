/*
 * Builds request objects from form values and passes them to DataRepositoryImpl. It returns the
 * repository's Observable without subscribing, so the presenter chooses the threads. Add requests
 * take the mobile number stored in the repository. Update requests carry the device's server id
 * and the over-speed and SOS values.
 */
package in.zalbelor.trackerapp.activity.addDevice;

import in.zalbelor.trackerapp.activity.contract.AddDeviceActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.AddDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.request.UpdateDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Observable;

public class AddDeviceActivityInteractor implements AddDeviceActivityContract.Interactor {

  /**
   * Each interactor creates its own repository instance when the field is initialised.
   */
  DataRepositoryImpl mAppDataManager = new DataRepositoryImpl();

  @Override public Observable<CommonResponse> addDevice(String deviceName, String deviceId, String markerType) {
    AddDeviceRequest request = new AddDeviceRequest();
    request.setDeviceName(deviceName);
    request.setDeviceId(deviceId);
    request.setMarkerType(markerType);
    // The owner's mobile number comes from the repository, not from the form.
    request.setMobileno(mAppDataManager.getMobile());

    return mAppDataManager.addDevice(request);
  }

  @Override
  public Observable<CommonResponse> updateDevice(String id, String deviceName, String overspeed, String markerType, String sos1, String sos2, String sos3) {
    UpdateDeviceRequest request = new UpdateDeviceRequest();
    request.setId(id);
    request.setDeviceName(deviceName);
    request.setOverSpeed(overspeed);
    request.setMarkerType(markerType);
    request.setSosNumber1(sos1);
    request.setSosNumber2(sos2);
    request.setSosNumber3(sos3);

    return mAppDataManager.updateDevice(request);
  }
}
