/*
 * Drives the dashboard and the screens it opens against the server replacement. Most tests give a
 * fresh number three trackers through the repository, feed each tracker one dated point, and start
 * the dashboard. They then check the device list, the fleet map, the status pie, the profile and
 * menu routes, and the radar tab. Two tests cover a refused request and a user with no devices.
 * Lists are found by searching the window for a RecyclerView that has an adapter.
 */
package in.zalbelor.trackerapp;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.zalbelor.trackerapp.activity.addDevice.AddDeviceActivity;
import in.zalbelor.trackerapp.activity.dashboard.DashboardActivity;
import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.activity.deviceDetailList.DeviceDetailListActivity;
import in.zalbelor.trackerapp.activity.mydevices.MyDeviceActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.AddDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.response.Device;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {

    /**
     * Adds the device under the user's account, then feeds one point dated minutesAgo minutes
     * back. For 180 that is 10,800,000 ms before now.
     */
    private void addTracker(String mobile, String name, String imei, String type, double lat, double lng,
                            int speed, boolean ignition, long minutesAgo) {
        AddDeviceRequest add = new AddDeviceRequest();
        add.setMobileno(mobile);
        add.setDeviceName(name);
        add.setDeviceId(imei);
        add.setMarkerType(type);
        new DataRepositoryImpl().addDevice(add).blockingFirst();
        server.feedPoint(imei, lat, lng, speed, ignition, false, System.currentTimeMillis() - minutesAgo * 60000);
    }

    /**
     * A user with three trackers: a car running in Delhi, a bike parked near it and a bus in Mumbai
     * that last reported three hours ago; the dashboard open.
     */
    private String fleetOnDashboard() {
        String mobile = newMobile();
        signIn(mobile);
        // Each IMEI is the test's fresh mobile number behind a three-digit prefix, so no two
        // devices or tests share one.
        addTracker(mobile, "Car A", "861" + mobile, "1", 28.6139, 77.2090, 40, true, 1);
        addTracker(mobile, "Bike C", "862" + mobile, "3", 28.6200, 77.2150, 0, false, 1);
        // The bus's point is three hours old while the others are one minute old; the pie test's
        // Inactive slice depends on this.
        addTracker(mobile, "Bus B", "863" + mobile, "2", 19.0760, 72.8777, 0, false, 180);
        startDashboard();
        return mobile;
    }

    private void taps(int navigationItem) {
        ((BottomNavigationView) host.view("bottomNavigation")).setSelectedItemId(navigationItem);
        // Settling runs the work the tab selection posted before the test reads the screen.
        host.settle();
    }

    /** Rows of the device list the screen's fragment shows. */
    private int listed() {
        return listed(host.current());
    }

    /** Rows of the device list the screen shows (the RecyclerView that has an adapter). */
    private static int listed(Activity screen) {
        // Returns -1 when no list with an adapter is found, so a missing list cannot pass for an
        // empty one with 0 rows.
        RecyclerView list = listIn(screen.getWindow().getDecorView());
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    private static RecyclerView listIn(View view) {
        // Searches the view tree depth-first in child order. RecyclerViews without an adapter are
        // passed over, and the first match wins.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private GoogleMap map() {
        return TrackerSetup.map(host);
    }

    @Test
    public void deviceListShowsRowsAndOpensTheTappedDevice() {
        fleetOnDashboard();
        waitFor(() -> host.screenText().contains("Bus B"));
        String screen = host.screenText();
        assertTrue(screen.contains("Car A") && screen.contains("Running") && screen.contains("Parked"));

        // The tapped row must open the detail screen, with that device passed as a serializable
        // extra under device_detail.
        host.click("Car A");
        assertTrue(host.current() instanceof DeviceDetailActivity);
        Device opened = (Device) host.current().getIntent().getSerializableExtra("device_detail");
        assertEquals("Car A", opened.getDeviceName());
    }

    @Test
    public void fleetMapHasAMarkerPerDeviceAndFitsThemAll() {
        fleetOnDashboard();
        host.click("mapRadioBtn");
        // Markers appear only after both the map and the device positions have loaded, so both are
        // polled together.
        waitFor(() -> map() != null && map().getMarkers().size() == 3);
        List<String> titles = new ArrayList<>();
        for (Marker marker : map().getMarkers()) {
            titles.add(marker.getTitle());
        }
        assertTrue(titles.contains("Car A") && titles.contains("Bus B") && titles.contains("Bike C"));
        LatLng target = map().getCameraPosition().target;
        // The camera must sit strictly inside the box the points span, from 19.0760, 72.8777 to
        // 28.6200, 77.2150. A view fitted to all three centres near 23.85, 75.05, while one fixed
        // on a single device would fail.
        assertTrue(target.latitude > 19.0760 && target.latitude < 28.6200);
        assertTrue(target.longitude > 72.8777 && target.longitude < 77.2150);
    }

    @Test
    public void pieSplitsByStatusAndASliceOpensItsDevices() {
        fleetOnDashboard();
        host.click("chartRadioBtn");
        PieChart pie = host.current().findViewById(R.id.graph);
        waitFor(() -> pie.getData() != null);
        PieDataSet slices = pie.getData().getDataSet();
        // Each tracker falls in a different status, so each of the three slices holds the value 1,
        // and the first slice is Inactive.
        assertEquals("Inactive", slices.getEntryForIndex(0).getLabel());
        for (int i = 0; i < 3; i++) {
            assertEquals(1f, slices.getEntryForIndex(i).getValue(), 0f);
        }

        // Highlighting slice 0 with the listener call acts as a tap. The screen it opens must list
        // only that slice's device, the bus.
        pie.highlightValue(0, 0, true);
        host.settle();
        assertTrue(host.current() instanceof MyDeviceActivity);
        waitFor(() -> host.screenText().contains("Bus B"));
        assertFalse(host.screenText().contains("Car A"));
    }

    @Test
    public void myDevicesFromProfileListsTheUsersDevices() {
        fleetOnDashboard();
        taps(R.id.nav_profile);
        host.click("mydeviceCard");
        assertTrue(host.current() instanceof MyDeviceActivity);
        waitFor(() -> listed() == 3);
    }

    @Test
    public void manageDevicesListsThemAndOpensAddDevice() {
        fleetOnDashboard();
        // Robolectric's shadow clicks the options menu item as the toolbar would, without opening
        // the menu.
        shadowOf(host.current()).clickMenuItem(R.id.action_manage_devices);
        host.settle();
        assertTrue(host.current() instanceof DeviceDetailListActivity);
        waitFor(() -> listed() == 3);

        shadowOf(host.current()).clickMenuItem(R.id.action_add_device);
        host.settle();
        assertTrue(host.current() instanceof AddDeviceActivity);
    }

    @Test
    public void radarShowsOnlyTheDevicesWithinItsRadius() {
        fleetOnDashboard();
        Location phone = new Location("network");
        phone.setLatitude(28.6150);
        phone.setLongitude(77.2100);
        // The phone is placed about 150 m from the car and about 750 m from the bike, while the
        // bus is over 1,000 km away. That puts two of the three inside 10 km. The location is set
        // before the tab is selected.
        AppController.setLocation(phone);
        taps(R.id.nav_radar);
        waitFor(() -> host.screenText().contains("2 vehicle(s) within 10 km"));
        List<String> titles = new ArrayList<>();
        for (Marker marker : map().getMarkers()) {
            titles.add(marker.getTitle());
        }
        assertEquals(2, titles.size());
        assertFalse(titles.contains("Bus B"));
    }

    @Test
    public void serverRefusalShowsItsMessage() {
        signIn(newMobile());
        String unknown = newMobile();
        // A real account is signed in first. The stored number is then replaced by one the server
        // has no account for, so the dashboard's request is refused and the server's message must
        // appear in a toast.
        new DataRepositoryImpl().saveMobile(unknown);
        host.start(new Intent(app(), DashboardActivity.class));
        waitFor(() -> ("No account with mobile number " + unknown).equals(host.latestToast()));
    }

    @Test
    public void emptyListShowsTheEmptyView() {
        signIn(newMobile());
        Activity dashboard = host.start(new Intent(app(), DashboardActivity.class));
        // With no devices the empty view shows while the list still exists with zero rows, so
        // listed gives 0 and not -1.
        waitFor(() -> dashboard.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(0, listed(dashboard));
    }
}
