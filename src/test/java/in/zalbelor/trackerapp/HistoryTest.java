/*
 * Checks the device history feature end to end. A tracker is signed in and fed points at fixed
 * offsets from now, and the device screen's history dialog is set to two hours. The list or map
 * screen must then show only the points inside that window. trackerWithPoints and openHistory are
 * the shared setup, called in that order; the empty case builds its own tracker with only an
 * out-of-window point.
 */
package in.zalbelor.trackerapp;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import in.zalbelor.trackerapp.activity.deviceHistoryList.DeviceHistoryListActivity;
import in.zalbelor.trackerapp.activity.deviceHistoryMap.DeviceHistoryMapActivity;
import in.zalbelor.trackerapp.activity.location.LocationActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 8: the hours dialog, the history list and map, one point on the map. */
public class HistoryTest extends AppTest {

    /**
     * One minute in milliseconds, the unit of the time offsets passed to feedPoint below.
     */
    private static final long MINUTE = 60_000;

    /** A tracker with one point five hours ago and two in the last two hours. */
    private String trackerWithPoints() {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        long now = System.currentTimeMillis();
        // At 300 minutes back (five hours) this point lies outside the two-hour window that
        // openHistory picks, so no test should see it; the points at 90 and 30 minutes fall
        // inside.
        server.feedPoint(imei, 28.50, 77.10, 10, true, false, now - 300 * MINUTE);
        server.feedPoint(imei, 28.60, 77.20, 40, true, false, now - 90 * MINUTE);
        server.feedPoint(imei, 28.62, 77.22, 55, true, false, now - 30 * MINUTE);
        return mobile;
    }

    /** From the device screen's history button: the hours dialog at two hours, then one view. */
    private void openHistory(String mobile, String view) {
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        host.click("historyBtn");
        ((SeekBar) host.view("seekBar")).setProgress(2);
        // The seek bar progress of 2 set just before gives the two-hour window; view is the dialog
        // button's label, "List View" or "Map View".
        host.click(view);
    }

    @Test
    public void listShowsThePointsOfTheHoursAskedAndARowOpensItsPoint() {
        openHistory(trackerWithPoints(), "List View");
        waitFor(() -> loaded(DeviceHistoryListActivity.class));
        RecyclerView rows = (RecyclerView) host.view("recycleView");
        // Two rows, not three, because the five-hour-old point is left out; the speeds 40 and 55
        // checked next are those of the two points inside the window.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(host.screenText().contains("40"));
        assertTrue(host.screenText().contains("55"));

        // Child 1 is the second row, which the marker asserted below shows to be the newest point,
        // at 28.62, 77.22.
        rows.getChildAt(1).performClick();
        host.settle();
        assertTrue(host.current() instanceof LocationActivity);
        GoogleMap map = TrackerSetup.map(host);
        assertEquals(1, map.getMarkers().size());
        assertEquals(new LatLng(28.62, 77.22), map.getMarkers().get(0).getPosition());
    }

    @Test
    public void mapDrawsThePathOfTheHoursAskedFromStartToEnd() {
        openHistory(trackerWithPoints(), "Map View");
        assertTrue(host.waitForScreen(DeviceHistoryMapActivity.class, 5000));
        GoogleMap map = TrackerSetup.map(host);
        waitFor(() -> !map.getPolylines().isEmpty());
        // The polyline runs from the older point to the newer one, and markers 0 and 1 sit on its
        // start and end.
        assertEquals(Arrays.asList(new LatLng(28.60, 77.20), new LatLng(28.62, 77.22)),
                map.getPolylines().get(0).getPoints());
        assertEquals(new LatLng(28.60, 77.20), map.getMarkers().get(0).getPosition());
        assertEquals(new LatLng(28.62, 77.22), map.getMarkers().get(1).getPosition());
    }

    @Test
    public void historyWithoutPointsInTheHoursShowsTheEmptyView() {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        // The only point is 300 minutes old, so a two-hour window holds none and the list must
        // fall back to its empty view.
        server.feedPoint(imei, 28.50, 77.10, 10, true, false, System.currentTimeMillis() - 300 * MINUTE);
        openHistory(mobile, "List View");
        assertTrue(host.waitForScreen(DeviceHistoryListActivity.class, 5000));
        waitFor(() -> host.view("emptyView").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.view("recycleView").getVisibility());
    }
}
