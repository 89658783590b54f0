/*
 * Declares the trip history screen's MVP roles. The presenter takes a mobile number, a data id or
 * a trip and calls the matching interactor method, which returns a Single of a response. The view
 * lists trips, shows create, detail and error dialogs, and opens the tracked route.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.RouteTrackingResponse;
import in.zalbelor.trackerapp.data.remote.model.response.TripHistoryResponse;
import in.zalbelor.trackerapp.data.remote.model.response.Trips;

import io.reactivex.Single;

import java.util.List;

public interface TripHistoryActivityContract {
    interface View extends MvpView {
        void showTripDetailDialog(Trips trips);

        void loadTrips(List<Trips> tripsList);

        void deleteTrip(Trips trips);

        void endTrip(Trips trips);

        void showTripCrateDialog();

        void showShowLocationActivity(RouteTrackingResponse routeTrackingResponse);

        /**
         * The view holds the ongoing-trip flag: haveOngoingTrip reads it and setOngoingTrip writes
         * it.
         */
        boolean haveOngoingTrip();

        void setOngoingTrip(boolean ongoingTrip);

        void showOngoingTripErrorDialog();
    }

    interface Presenter {
        void getAllTrip(String mobileNo);

        void getRouteTracking(String dataId);

        /**
         * The presenter takes a trip name that the interactor's deleteTrip does not receive.
         */
        void deleteTrip(Trips trips, String tripName);

        void createTrips(String dataId, String tripName, Device device);

        /**
         * Here too the trip name stops at the presenter, and the interactor's endTrip gets only
         * the trip and device.
         */
        void endTrip(Trips trips, String tripName, Device device);
    }

    interface Interactor {

        Single<TripHistoryResponse> getAllTrip(String mobileNo);

        Single<RouteTrackingResponse> getRouteTracking(String dataId);

        Single<CommonResponse> createTrips(String dataId, String tripName, Device device);

        Single<CommonResponse> deleteTrip(Trips trips);

        Single<CommonResponse> endTrip(Trips trips, Device device);

    }
}
