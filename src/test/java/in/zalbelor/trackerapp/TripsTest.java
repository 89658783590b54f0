/*
 * Checks trips from the device screen: the list, starting and ending a trip, deleting or viewing a
 * finished one, and planning a route with stops that is saved as a trip. Set-up goes straight
 * through DataRepositoryImpl and server.feedPoint to give the tracker positions and trips, and
 * what the screens do is checked against serverTrips, the server's list read back. The mobile and
 * imei fields are set by tracker() or at a test's start and read by every helper, so they must be
 * set first.
 */
package in.zalbelor.trackerapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.activity.makeRoute.MakeRouteActivity;
import in.zalbelor.trackerapp.activity.noOfStops.WaypointListActivity;
import in.zalbelor.trackerapp.activity.showLocation.ShowLocationActivity;
import in.zalbelor.trackerapp.activity.tripHistory.TripHistoryActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.EndTripRequest;
import in.zalbelor.trackerapp.data.remote.model.request.RouteTrackingRequest;
import in.zalbelor.trackerapp.data.remote.model.request.StartTripRequest;
import in.zalbelor.trackerapp.data.remote.model.response.Trips;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Issue 10: trip list, start, end, delete or view, route planning with waypoints. */
public class TripsTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so the repository, mobile and imei never carry
     * from one test to the next.
     */
    private final DataRepositoryImpl repository = new DataRepositoryImpl();
    private String mobile;
    private String imei;

    /** A signed-in user whose tracker has reported from New Delhi. */
    private void tracker() {
        mobile = newMobile();
        imei = TrackerSetup.signInWithTracker(mobile);
        // One point a minute old, at speed 0 with ignition on, gives the tracker a last known
        // position in New Delhi.
        server.feedPoint(imei, 28.60, 77.20, 0, true, false, System.currentTimeMillis() - 60_000);
    }

    private List<Trips> serverTrips() {
        return repository.getAllTrip(imei).blockingGet().getUserTrips();
    }

    private void startTrip(String title, String type) {
        StartTripRequest start = new StartTripRequest();
        start.setMobileno(mobile);
        start.setImei(imei);
        start.setTitle(title);
        start.setType(type);
        // The start location is sent as a "lat,lng" text.
        start.setLocation("28.60,77.20");
        repository.startTrip(start).blockingGet();
    }

    /** The device screen's trip button, then the list loaded. */
    private RecyclerView openTripList(int rows) {
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        host.click("tripBtn");
        waitFor(() -> loaded(TripHistoryActivity.class));
        RecyclerView list = (RecyclerView) host.view("recycleView");
        // The list is returned only once it has the expected number of rows and no loading dialog
        // is left.
        waitFor(() -> list.getAdapter().getItemCount() == rows && host.dialog() == null);
        return list;
    }

    private void confirmDialog() {
        ((AlertDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void tripStartsFromTheListAndASecondIsRefusedWhileItRuns() {
        tracker();
        RecyclerView list = openTripList(0);
        // With zero rows the list shows its empty view.
        assertEquals(View.VISIBLE, host.view("emptyView").getVisibility());

        host.click("navAddTrip");
        host.type("editText", "School run");
        host.click("personalRadioBtn");
        confirmDialog();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The personal radio button is sent as the trip type "Personal".
        assertEquals("Personal", serverTrips().get(0).getType());
        // A running trip shows its status label in its row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tripStatusTv).getVisibility());

        host.click("navAddTrip");
        // A second start while one is running shows the ongoing-trip error and the server still
        // holds one trip.
        assertTrue(host.screenText().contains(app().getString(R.string.error_ongoing_trip)));
        assertEquals(1, serverTrips().size());
    }

    @Test
    public void tripStartsForATrackerThatHasNotReportedYet() {
        mobile = newMobile();
        imei = TrackerSetup.signInWithTracker(mobile);
        // No point is fed here, so the tracker has never reported when the trip starts.
        RecyclerView list = openTripList(0);

        host.click("navAddTrip");
        host.type("editText", "First drive");
        host.click("personalRadioBtn");
        confirmDialog();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void runningTripEndsFromItsDetailsWithTheDistanceDriven() {
        tracker();
        startTrip("Delivery", "Business");
        long now = System.currentTimeMillis();
        // The two points are 0.05 degrees apart in both latitude and longitude, about 5.56 km
        // north and 4.88 km east at this latitude, about 7.4 km in a straight line, which is why
        // the distance must exceed 7.
        server.feedPoint(imei, 28.60, 77.20, 30, true, false, now);
        server.feedPoint(imei, 28.65, 77.25, 40, true, false, now + 1);
        RecyclerView list = openTripList(1);

        // Tapping a running trip's row opens its details with the end-trip action.
        list.getChildAt(0).performClick();
        host.settle();
        assertTrue(host.screenText().contains(app().getString(R.string.end_trip)));
        confirmDialog();
        // The test waits until the server reports status 2 for the trip and the dialog has closed.
        waitFor(() -> serverTrips().get(0).getStatus() == 2 && host.dialog() == null);
        // Once ended, the row's status label is hidden.
        waitFor(() -> list.getChildAt(0).findViewById(R.id.tripStatusTv).getVisibility() == View.GONE);

        list.getChildAt(0).performClick();
        host.settle();
        String distance = ((TextView) host.view("distanceTraveltv")).getText().toString();
        // The shown distance is the server's distance text unchanged, with its " km" suffix.
        assertEquals(serverTrips().get(0).getDistance(), distance);
        assertTrue(Double.parseDouble(distance.replace(" km", "")) > 7);
    }

    @Test
    public void rowIconDeletesAPersonalTripAndShowsARouteTripOnTheMap() {
        tracker();
        startTrip("Errand", "Personal");
        EndTripRequest end = new EndTripRequest();
        // The personal trip is ended first, so the list holds one finished personal trip and one
        // route.
        end.setTripId(serverTrips().get(0).getId());
        repository.endTrip(end).blockingGet();
        RouteTrackingRequest route = new RouteTrackingRequest();
        route.setMobileno(mobile);
        route.setImei(imei);
        route.setTitle("Delhi to Jaipur");
        route.setStartLocation("28.6,77.2");
        // One stop between start and end gives the planned path three points.
        route.setStopLocationArray(Arrays.asList("27.2,78.0"));
        route.setEndLocation("26.9,75.8");
        repository.saveRoute(route).blockingGet();
        long now = System.currentTimeMillis();
        server.feedPoint(imei, 28.5, 77.3, 50, true, false, now);
        server.feedPoint(imei, 28.4, 77.4, 50, true, false, now + 1);
        // Row 0 is the route trip and row 1 the personal trip. The same row icon opens the map for
        // a route and deletes a personal trip.
        RecyclerView list = openTripList(2);

        list.getChildAt(0).findViewById(R.id.deleteIv).performClick();
        assertTrue(host.waitForScreen(ShowLocationActivity.class, 5000));
        GoogleMap map = TrackerSetup.map(host);
        // The first polyline is the planned path from start through the stop to the end, and the
        // second is the points the tracker fed.
        assertEquals(Arrays.asList(new LatLng(28.6, 77.2), new LatLng(27.2, 78.0), new LatLng(26.9, 75.8)),
                map.getPolylines().get(0).getPoints());
        assertEquals(Arrays.asList(new LatLng(28.5, 77.3), new LatLng(28.4, 77.4)),
                map.getPolylines().get(1).getPoints());
        boolean stopMarked = false;
        for (Marker marker : map.getMarkers()) {
            // A marker must stand on the stop's position.
            stopMarked |= marker.getPosition().equals(new LatLng(27.2, 78.0));
        }
        assertTrue(stopMarked);

        host.back();
        list.getChildAt(1).findViewById(R.id.deleteIv).performClick();
        // Deleting the personal trip leaves only the route on the server.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Route", serverTrips().get(0).getType());
    }

    private static final LatLng DELHI = new LatLng(28.6139, 77.2090);
    private static final LatLng AGRA = new LatLng(27.1767, 78.0081);
    private static final LatLng LUCKNOW = new LatLng(26.8467, 80.9462);
    private static final LatLng JAIPUR = new LatLng(26.9124, 75.7873);

    /** The points the drawn road passes, in order (legs share their end points). */
    private static List<LatLng> road(GoogleMap map) {
        // Returns an empty list unless exactly one polyline is drawn. The LinkedHashSet drops
        // repeated points but keeps their order, so legs that share end points, such as Delhi to
        // Agra then Agra to Lucknow, give each city once.
        return map.getPolylines().size() != 1 ? Collections.<LatLng>emptyList()
                : new ArrayList<>(new LinkedHashSet<>(map.getPolylines().get(0).getPoints()));
    }

    /** Taps the field, searches the place search for the text and picks the first match. */
    private void pick(String field, String text) {
        host.click(field);
        PlaceAutocompleteActivity search = (PlaceAutocompleteActivity) host.current();
        search.getSearchField().setText(text);
        // Clicking position 0 of the result list picks the first match, and settle returns to the
        // route screen.
        search.getResultList().performItemClick(null, 0, 0);
        host.settle();
    }

    @Test
    public void routePlannedWithStopsIsSavedWithoutTheStopDeletedFromTheList() throws Exception {
        tracker();
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        host.click("routeBtn");
        // Without a paid plan the route button stays on the device screen and shows a dialog.
        assertTrue(host.current() instanceof DeviceDetailActivity);
        assertNotNull(host.dialog());
        host.back();

        // With the PRO plan set, the device screen opened again leads to the route planner.
        setPaidPlan(imei, GlobalConstant.DeviceType.PRO);
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        host.click("routeBtn");
        assertTrue(host.current() instanceof MakeRouteActivity);
        pick("startLocTv", "New Delhi");
        pick("endLocTv", "Jaipur");
        pick("addStopBtn", "Agra");
        // Stops are added in order, so the road runs Delhi, Agra, Lucknow, Jaipur.
        pick("addStopBtn", "Lucknow");
        GoogleMap map = TrackerSetup.map(host);
        waitFor(() -> road(map).size() == 4);
        assertEquals(Arrays.asList(DELHI, AGRA, LUCKNOW, JAIPUR), road(map));

        host.click("stopsTv");
        assertTrue(host.current() instanceof WaypointListActivity);
        RecyclerView stops = (RecyclerView) host.view("recycleView");
        // Deleting row 0 removes Agra, the first stop, and one stop is left.
        stops.getChildAt(0).findViewById(R.id.deleteIv).performClick();
        host.settle();
        assertEquals(1, stops.getAdapter().getItemCount());
        host.back();
        assertTrue(host.current() instanceof MakeRouteActivity);
        // The stop count is the "no of stops" text followed by the count, here 1.
        assertEquals(app().getString(R.string.no_of_stops) + 1, ((TextView) host.view("stopsTv")).getText().toString());
        waitFor(() -> road(map).size() == 3);
        assertEquals(Arrays.asList(DELHI, LUCKNOW, JAIPUR), road(map));

        host.click("saveRouteBtn");
        host.type("editText", "Delhi to Jaipur");
        confirmDialog();
        waitFor(() -> !serverTrips().isEmpty());
        Trips saved = serverTrips().get(0);
        assertEquals("Route", saved.getType());
        // The saved points are start, the one remaining stop and the end. Delhi's longitude
        // 77.2090 is stored as "77.209", the shortest text for that double.
        assertEquals(Arrays.asList("28.6139,77.209", "26.8467,80.9462", "26.9124,75.7873"),
                repository.getRouteTracking(saved.getId() + "").blockingGet().getRouteLocationArray());
    }
}
