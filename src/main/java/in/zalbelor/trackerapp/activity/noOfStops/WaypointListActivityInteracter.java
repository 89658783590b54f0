/*
 * Holds a DataRepositoryImpl for the waypoint list screen but declares no methods that use it.
 */
package in.zalbelor.trackerapp.activity.noOfStops;

import in.zalbelor.trackerapp.activity.contract.WaypointListActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;

public class WaypointListActivityInteracter implements WaypointListActivityContract.Interactor {
    DataRepositoryImpl dataRepository = new DataRepositoryImpl();
}
