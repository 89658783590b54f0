/*
 * Declares the waypoint list's MVP roles: only the view has a member, which removes a Google
 * Places Place.
 */
package in.zalbelor.trackerapp.activity.contract;

import com.google.android.gms.location.places.Place;

import in.zalbelor.basemvp.mvp.MvpView;

public interface WaypointListActivityContract {
    interface View extends MvpView {
        void deleteWaypoint(Place place);
    }

    interface Presenter {
    }

    interface Interactor {
    }
}
