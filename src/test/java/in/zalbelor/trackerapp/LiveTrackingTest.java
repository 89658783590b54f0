/*
 * Exercises the live device screen against the test server. Points fed for the tracker's IMEI
 * reach the map through a poll delayed on the RxJava computation scheduler, which pollClock swaps
 * for a TestScheduler so nextPoll can fire it at once, while main-looper idling drives animations
 * and dialogs. Each test signs in a fresh mobile, may feed points or change permissions or plan,
 * opens the device screen, then drives its buttons and floating menu. It checks the map, info
 * text, server console, outgoing intents or the next screen. The last test starts the siren alert
 * screen alone and checks its flashing, sound and vibration until stop.
 */
package in.zalbelor.trackerapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.trenchtech.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import in.zalbelor.trackerapp.activity.antitheftalarm.AntiTheftAlarm;
import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.activity.deviceHistoryList.DeviceHistoryListActivity;
import in.zalbelor.trackerapp.activity.deviceHistoryMap.DeviceHistoryMapActivity;
import in.zalbelor.trackerapp.activity.makeRoute.MakeRouteActivity;
import in.zalbelor.trackerapp.activity.poilist.PoiListActivity;
import in.zalbelor.trackerapp.activity.sirenAlertScreen.SirenAlertActivity;
import in.zalbelor.trackerapp.activity.tripHistory.TripHistoryActivity;
import in.zalbelor.trackerapp.activity.vehicleReport.VehicleReportActivity;
import in.zalbelor.trackerapp.activity.zoneList.ZoneListActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.AddDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live tracking (issue 7): the device screen opened from a device row, against the server
 * replacement with points fed for the device's IMEI, and the siren alert screen.
 */
public class LiveTrackingTest extends AppTest {

    /**
     * Talks to the test server outside the UI, to add, share and list devices and to edit stored
     * permissions, blocking on each reply.
     */
    private final DataRepositoryImpl repo = new DataRepositoryImpl();
    /** Drives the screen's poll delay (trackTime seconds) without waiting for it. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * One timestamp for the whole test, so fed points and simulated fixes share a base; points fed
     * before the screen opens use now minus a minute, the update after it uses now.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void pollClock() {
        // Set before any screen subscribes, so every delay later scheduled on the computation
        // scheduler runs on clock and only moves when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetClock() {
        // Puts the real schedulers back, so a later test does not inherit this clock.
        RxJavaPlugins.reset();
    }

    private String info() {
        // The info line holds speed, AC and ignition, e.g. "Speed : 40 km/hr  AC : ON  Ignition :
        // ON" for a point fed with speed 40 and both flags true.
        return ((TextView) host.view("infoTv")).getText().toString();
    }

    private void idleFor(int seconds) {
        // Runs every main-looper task due within the given seconds, such as the marker's glide,
        // and then lets the host settle before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        host.settle();
    }

    /** The next location poll, trackTime seconds on. */
    private void nextPoll() {
        // Advancing the TestScheduler by ten seconds runs at once every task due within that span,
        // including the pending poll, with no real waiting.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
    }

    /**
     * Opens the floating menu with its own button, unless it is still open (only some items close
     * it). It opens animated: the items come in turn.
     */
    private void openMenu() {
        FloatingActionMenu menu = (FloatingActionMenu) host.view("floatingMenu");
        // Lets any pending animation finish first, so isOpened reflects the menu's real state
        // before the loop reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The toggle is taken to be the FloatingActionButton child with no id; the loop stops as
        // soon as isOpened is true, so a menu that is still open is not clicked shut.
        for (int i = 0; i < menu.getChildCount() && !menu.isOpened(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton && menu.getChildAt(i).getId() == View.NO_ID) {
                menu.getChildAt(i).performClick();
            }
        }
        // A second idle lets the opening animation bring every item in before the caller taps one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.settle();
        assertTrue(menu.isOpened());
    }

    private Location fix(double lat, double lng) {
        // Uses the network provider, the one locationManager enables, and stamps the fix with now
        // so it counts as current.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(now);
        return location;
    }

    private LocationManager locationManager() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Without an enabled provider, simulateLocation would have nothing to report through to
        // the screen.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return manager;
    }

    private PorterDuffColorFilter tint(int color) {
        // Builds the same kind of filter the screen applies to its icons, so assertEquals can
        // compare it by value with ImageView.getColorFilter().
        return new PorterDuffColorFilter(ContextCompat.getColor(app(), color), PorterDuff.Mode.SRC_ATOP);
    }

    @Test
    public void markerFollowsTheTrackerWithItsStateAndAddress() {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        // The two flags read as ignition then AC: with both true the info below says AC ON and
        // Ignition ON, and the later true, false point reads Ignition ON, AC OFF.
        server.feedPoint(imei, 28.6, 77.2, 40, true, true, now - 60000);
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        GoogleMap map = TrackerSetup.map(host);

        // Waits for the first fetch to place the single marker before reading it.
        waitFor(() -> map.getMarkers().size() == 1);
        Marker marker = map.getMarkers().get(0);
        assertEquals(new LatLng(28.6, 77.2), marker.getPosition());
        assertTrue(marker.getIcon().getBitmap() != null);
        assertEquals(new LatLng(28.6, 77.2), map.getCameraPosition().target);
        assertEquals("Speed : 40 km/hr  AC : ON  Ignition : ON", info().trim());
        idleFor(2);

        // The tracker moves east: the next poll glides the marker there, turned to face east.
        server.feedPoint(imei, 28.6, 77.21, 55, true, false, now);
        nextPoll();
        waitFor(() -> info().contains("55"));
        assertEquals("Speed : 55 km/hr  AC : OFF  Ignition : ON", info().trim());
        // Sixteen seconds covers the glide; afterwards the count is still 1 and the marker taken
        // earlier has moved, so it was moved, not replaced.
        idleFor(16);
        assertEquals(1, map.getMarkers().size());
        assertEquals(new LatLng(28.6, 77.21), marker.getPosition());
        // From 77.2 to 77.21 at the same latitude is due east, a bearing of 90 degrees; the 0.5
        // tolerance absorbs rounding in the computed heading.
        assertEquals(90, marker.getRotation(), 0.5);
        assertEquals(new LatLng(28.6, 77.21), map.getCameraPosition().target);

        // A tap on the map opens the info window with the device's address.
        map.clickMap(new LatLng(0, 0));
        // The map is tapped at 0, 0, away from the marker, yet the info window opens; its address
        // field shows the position the marker moved to.
        View window = map.getInfoWindowView();
        // The device name, the same Van that the command messages in other tests use.
        assertEquals("Van", ((TextView) window.findViewById(R.id.textval)).getText().toString());
        assertEquals("28.6, 77.21", ((TextView) window.findViewById(R.id.addressval)).getText().toString());
    }

    @Test
    public void deviceNamedMeFollowsThePhonesFix() {
        String mobile = newMobile();
        TrackerSetup.signInWithTracker(mobile);
        // A second device named Me is added to the same account, with no points fed for it, so
        // only the phone's fix can place its marker.
        AddDeviceRequest me = new AddDeviceRequest();
        me.setMobileno(mobile);
        me.setDeviceName("Me");
        me.setDeviceId("86" + mobile);
        me.setMarkerType("1");
        repo.addDevice(me).blockingFirst();
        LocationManager manager = locationManager();
        // Index 1 picks the Me device, which the list holds after the tracker from sign-in.
        TrackerSetup.deviceScreen(host, repo.getDeviceList(mobile, "false", "0", "10").blockingFirst().getDevices().get(1));
        GoogleMap map = TrackerSetup.map(host);

        // The phone's fix alone puts the marker at 19.07, 72.87, drawn with the ic_car resource.
        shadowOf(manager).simulateLocation(fix(19.07, 72.87));
        host.settle();
        assertEquals(1, map.getMarkers().size());
        assertEquals(new LatLng(19.07, 72.87), map.getMarkers().get(0).getPosition());
        assertEquals(R.drawable.ic_car, map.getMarkers().get(0).getIcon().getResourceId());
    }

    @Test
    public void satelliteAndTrafficToggle() {
        String mobile = newMobile();
        TrackerSetup.signInWithTracker(mobile);
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        GoogleMap map = TrackerSetup.map(host);

        // Each tap toggles between satellite and normal map types.
        host.click("navSatellite");
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        host.click("navSatellite");
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        // openMenu is called before each traffic tap, since the menu may have closed after the
        // first one; it skips the toggle if still open.
        openMenu();
        host.click("trafficBtn");
        assertTrue(map.isTrafficEnabled());
        openMenu();
        host.click("trafficBtn");
        assertFalse(map.isTrafficEnabled());
    }

    @Test
    public void engineOffIsSentAndTheNextLocationSaysSo() {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        server.feedPoint(imei, 28.6, 77.2, 30, true, false, now - 60000);
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        waitFor(() -> info().contains("Ignition : ON"));
        // Red marks the engine button while ignition is on.
        assertEquals(tint(R.color.red), ((ImageView) host.view("navEngine")).getColorFilter());

        // Engine off takes four taps: the button, the radio choice, OK, then Yes in the
        // confirmation.
        host.click("navEngine");
        host.click("engineOffRadioBtn");
        host.click("OK");
        host.click("Yes");
        waitFor(() -> host.screenText().contains("Engine off command sent to Van"));
        // The server console records each command sent to a tracker, so this proves the command
        // reached it, not just the toast.
        assertTrue(serverConsole().contains("Command to " + imei + ": engine OFF"));

        // The tracker reports again: its ignition stays cut, and the screen shows it.
        server.feedPoint(imei, 28.6, 77.2, 0, true, false, now);
        // The point is fed with its ignition flag true, yet the next poll must read OFF once the
        // engine-off command has gone through.
        nextPoll();
        waitFor(() -> info().contains("Ignition : OFF"));
        // The tint turns green6 once ignition reads off.
        assertEquals(tint(R.color.green6), ((ImageView) host.view("navEngine")).getColorFilter());
    }

    @Test
    public void engineIsRefusedForASharedDevice() {
        String owner = newMobile();
        TrackerSetup.signInWithTracker(owner);
        Device own = TrackerSetup.device(owner);
        String receiver = newMobile();
        TrackerSetup.signInWithTracker(receiver);
        // The owner shares the device with the receiver, who then opens it from the receiver's own
        // list.
        repo.shareDevice(String.valueOf(own.getDeviceId()), owner, receiver, "false").blockingFirst();
        TrackerSetup.deviceScreen(host, repo.getDeviceList(receiver, "true", "0", "10").blockingFirst().getDevices().get(0));

        host.click("navEngine");
        // No dialog opens for a shared device; the refusal is shown as a message instead.
        assertNull(host.dialog());
        assertTrue(host.screenText().contains("You are not authorised to do this on a shared device"));
    }

    @Test
    public void permissionFlagsHideTheirButtons() {
        String mobile = newMobile();
        TrackerSetup.signInWithTracker(mobile);
        // Permissions are edited in the stored copy before the screen opens, so the screen reads
        // the changed flags when it starts.
        UserPermission permission = repo.getUserPermission();
        permission.setEngineOnOff(false);
        permission.setRouteTracking(false);
        repo.saveUserPermission(permission);
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));

        assertEquals(View.GONE, host.view("navEngine").getVisibility());
        openMenu();
        assertEquals(View.GONE, host.view("routeBtn").getVisibility());
        // Parking stays visible, showing that only the two flags cleared above hide buttons.
        assertEquals(View.VISIBLE, host.view("parkingBtn").getVisibility());
    }

    @Test
    public void refreshComplaintAndParkingReachTheServer() {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        // Speed 0 with ignition and AC off.
        server.feedPoint(imei, 28.6, 77.2, 0, false, false, now);
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        // Waits for the first poll to fill the info line, so the device data is loaded before any
        // command is sent.
        waitFor(() -> !info().isEmpty());

        host.click("navRefresh");
        host.click("Yes");
        waitFor(() -> host.screenText().contains("Refresh request sent to Van"));
        assertTrue(serverConsole().contains("Command to " + imei + ": send position"));

        host.click("navCallSupport");
        host.click("Yes");
        // The complaint number changes per run, so a regex matches any digits; (?s) lets it span
        // the screen text's line breaks.
        waitFor(() -> host.screenText().matches("(?s).*Complaint \\d+ registered for Van.*"));

        openMenu();
        host.click("parkingBtn");
        host.click("Yes");
        waitFor(() -> host.screenText().contains("Parking saved for Van"));
    }

    @Test
    public void shareSendsTheMapLinkAndDirectionsRunFromThePhone() {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        server.feedPoint(imei, 28.6, 77.2, 0, false, false, now);
        // Clears any stored phone position, so the first directions tap has none.
        AppController.setLocation(null);
        LocationManager manager = locationManager();
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        waitFor(() -> !info().isEmpty());

        host.click("navShare");
        // The last external intent is the newest, the one the share tap sent.
        Intent share = host.externalIntents().get(host.externalIntents().size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.google.co.in/maps/place/28.6,77.2"));

        // No phone fix yet: no route.
        openMenu();
        host.click("directionBtn");
        assertEquals("Location not available", host.latestToast());

        // Once the phone has a fix, directions run from 28.5, 77.1 to the device at 28.6, 77.2, as
        // the saddr and daddr below show.
        shadowOf(manager).simulateLocation(fix(28.5, 77.1));
        host.settle();
        openMenu();
        host.click("directionBtn");
        Intent directions = host.externalIntents().get(host.externalIntents().size() - 1);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?saddr=28.5,77.1&daddr=28.6,77.2&mode=driving",
                directions.getDataString());
    }

    /**
     * Opens the menu, taps a button, checks the screen's class and that its device_detail extra
     * carries the tracker's IMEI, then goes back so the next call starts from the device screen
     * again.
     */
    private void opensWithDevice(String button, Class<? extends Activity> screen, String imei) {
        openMenu();
        host.click(button);
        // The message names the screen that did open, for a failing run.
        assertTrue(button + " opened " + host.current(), screen.isInstance(host.current()));
        waitFor(() -> loaded(screen));
        Device passed = (Device) host.current().getIntent().getSerializableExtra("device_detail");
        assertEquals(imei, passed.getIMEI());
        host.back();
        assertTrue(host.current() instanceof DeviceDetailActivity);
    }

    @Test
    public void floatingMenuOpensTheDevicesOtherScreens() {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));

        openMenu();
        host.click("historyBtn");
        SeekBar hours = (SeekBar) host.view("seekBar");
        // Progress 5 is shown as 5 hours and reaches the list screen as the string "5" in
        // history_for_hour.
        hours.setProgress(5);
        assertEquals("Show history of the last 5 hour(s)", ((TextView) host.view("textView")).getText().toString());
        host.click("List View");
        waitFor(() -> loaded(DeviceHistoryListActivity.class));
        assertEquals("5", host.current().getIntent().getStringExtra("history_for_hour"));
        host.back();
        openMenu();
        host.click("historyBtn");
        host.click("Map View");
        waitFor(() -> loaded(DeviceHistoryMapActivity.class));
        assertEquals(imei, ((Device) host.current().getIntent().getSerializableExtra("device_detail")).getIMEI());
        host.back();

        opensWithDevice("zoneBtn", ZoneListActivity.class, imei);
        opensWithDevice("tripBtn", TripHistoryActivity.class, imei);
        opensWithDevice("vehicleReportBtn", VehicleReportActivity.class, imei);
        openMenu();
        // Anti-theft comes last, since the test does not go back from it.
        host.click("antitheftBtn");
        assertTrue(host.current() instanceof AntiTheftAlarm);
    }

    @Test
    public void poiAndRouteNeedAPaidDevice() {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));

        // A Basic device: the premium dialog instead of the screen.
        for (String button : new String[]{"poiBtn", "routeBtn"}) {
            // Both buttons on a Basic device leave the device screen in place and show the premium
            // message; back closes that message.
            openMenu();
            host.click(button);
            assertTrue(host.current() instanceof DeviceDetailActivity);
            assertTrue(host.screenText().contains("This feature is available with a premium account"));
            host.back();
        }

        // The same device on a paid plan (set in the server's store: its billing stays unpaid).
        setPaidPlan(imei, GlobalConstant.DeviceType.PRO);
        // Leaves the device screen so it reopens with the device reread from the server, now PRO.
        host.back();
        TrackerSetup.deviceScreen(host, TrackerSetup.device(mobile));
        opensWithDevice("poiBtn", PoiListActivity.class, imei);
        opensWithDevice("routeBtn", MakeRouteActivity.class, imei);
    }

    @Test
    public void sirenFlashesRingsAndVibratesUntilStop() {
        // The media framework's decoder stand-in: any source plays for a second.
        List<MediaPlayer> players = new ArrayList<>();
        // Each MediaInfo gives a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects each created player so the test can reach the one the siren screen makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Intent alert = new Intent(app(), SirenAlertActivity.class);
        alert.putExtra("noti_message", "Car is moving while its ignition is off");
        Activity siren = host.start(alert);

        assertEquals("Car is moving while its ignition is off", ((TextView) host.view("titleTv")).getText().toString());
        ImageView icon = (ImageView) host.view("sirenIv");
        // The icon is checked at 300 ms and again at 600 ms, switching from the primary colour to
        // light gray between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(tint(R.color.colorPrimary), icon.getColorFilter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(tint(R.color.lightgray), icon.getColorFilter());
        assertTrue(players.get(0).isPlaying());
        assertTrue(players.get(0).isLooping());
        Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern 0, 200, 200 means no delay, 200 ms on, 200 ms off; repeat index 0 loops it from
        // the start until cancelled.
        assertArrayEquals(new long[]{0, 200, 200}, shadowOf(vibrator).getPattern());
        assertEquals(0, shadowOf(vibrator).getRepeat());

        host.click("stopBtn");
        assertTrue(siren.isFinishing());
        // stopped, and let go with the screen
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(shadowOf(vibrator).isCancelled());
    }
}
