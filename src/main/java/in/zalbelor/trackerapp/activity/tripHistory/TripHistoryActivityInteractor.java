/*
 * Turns the trip screen's requests into repository calls, each returning a Single that the
 * presenter subscribes to. Listing, deleting and route tracking pass an IMEI or trip id straight
 * through. Ending and starting a trip build request objects first. Both stamp the current time
 * when the request is built and take the location from the Device as it was passed in. Starting
 * also reads the stored mobile number from the repository and attaches the device's IMEI.
 */
package in.zalbelor.trackerapp.activity.tripHistory;

import in.zalbelor.trackerapp.activity.contract.TripHistoryActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.EndTripRequest;
import in.zalbelor.trackerapp.data.remote.model.request.StartTripRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.RouteTrackingResponse;
import in.zalbelor.trackerapp.data.remote.model.response.TripHistoryResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Trips;
import in.zalbelor.trackerapp.utils.CommonUtils;

import io.reactivex.Single;

public class TripHistoryActivityInteractor implements TripHistoryActivityContract.Interactor {
    /**
     * One repository per interactor, shared by every call below.
     */
    DataRepositoryImpl dataRepository =new DataRepositoryImpl();
    @Override
    public Single<TripHistoryResponse> getAllTrip(String deviceImei) {
        return dataRepository.getAllTrip(deviceImei);
    }

    @Override
    public Single<CommonResponse> deleteTrip(Trips trips) {
        // The trip's numeric id is sent as its string form.
        return dataRepository.deleteTrip(trips.getId()+"");
    }

    @Override
    public Single<CommonResponse> endTrip(Trips trips, Device device) {
        EndTripRequest endTripRequest =new EndTripRequest();
        endTripRequest.setTripId(trips.getId());
        // The end time is taken when the request is built, not when the user opened the dialog.
        endTripRequest.setEndtime(CommonUtils.getCurrentTimeString());
        // The device's last known location is used as the trip's end point; the presenter passes
        // in the Device from the screen.
        endTripRequest.setLocation(device.getLocation());
        return dataRepository.endTrip(endTripRequest);
    }

    @Override
    public Single<CommonResponse> createTrips(String tripTitle, String tripType, Device device) {

        StartTripRequest startTripRequest = new StartTripRequest();
        // The mobile number comes from the repository rather than from the screen, tying the trip
        // to the signed-in number.
        startTripRequest.setMobileno(dataRepository.getMobile());
        startTripRequest.setTitle(tripTitle);
        startTripRequest.setType(tripType);
        startTripRequest.setLocation(device.getLocation());
        startTripRequest.setStarttime(CommonUtils.getCurrentTimeString());
        // The IMEI links the new trip to the device whose list later loads it through getAllTrip.
        startTripRequest.setImei(device.getIMEI());

        return dataRepository.startTrip(startTripRequest);
    }



    @Override
    public Single<RouteTrackingResponse> getRouteTracking(String id) {
        // The id is the trip id as a string.
        return dataRepository.getRouteTracking(id);
    }
}
