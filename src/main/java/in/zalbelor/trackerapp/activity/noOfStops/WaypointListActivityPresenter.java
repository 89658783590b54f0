/*
 * Presenter for the waypoint list screen; it only creates an interacter and adds nothing beyond
 * what BaseMvpPresenterRx provides.
 */
package in.zalbelor.trackerapp.activity.noOfStops;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.WaypointListActivityContract;

public class WaypointListActivityPresenter extends BaseMvpPresenterRx<WaypointListActivityContract.View>  implements WaypointListActivityContract.Presenter {
    WaypointListActivityInteracter waypointListActivityInteracter = new WaypointListActivityInteracter();
}
