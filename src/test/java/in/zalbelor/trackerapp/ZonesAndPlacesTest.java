/*
 * Drives the app's zone, point-of-interest and city-search screens end to end under Robolectric,
 * clicking views by id through the inherited host and checking results both on screen and through
 * DataRepositoryImpl calls resolved with blockingGet. The zone and POI tests first call deviceAt,
 * which signs in a fresh mobile number with a tracker, feeds one position for it and keeps the
 * number in the mobile field that createPoi and the zone request reuse. zones() and the POI lookup
 * read back through the repository's current user id. The @Before step enables the network
 * provider and clears AppController's location, so the phone has no fix until phoneFixAt simulates
 * one and settles the UI.
 */
package in.zalbelor.trackerapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity;

import in.zalbelor.trackerapp.activity.createZone.CreateZoneActivity;
import in.zalbelor.trackerapp.activity.createpoi.CreatePoiActivity;
import in.zalbelor.trackerapp.activity.poilist.PoiListActivity;
import in.zalbelor.trackerapp.activity.selectCityScreen.SelectCityScreen;
import in.zalbelor.trackerapp.activity.zoneList.ZoneListActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.CreatePoiRequest;
import in.zalbelor.trackerapp.data.remote.model.request.CreateZoneRequest;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoi;
import in.zalbelor.trackerapp.data.remote.model.response.UserZone;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Zones, points of interest and the city search (issue 11), reached from the device screen. */
public class ZonesAndPlacesTest extends AppTest {

    /**
     * Seeds and reads back zones and POIs on the same backend the screens use, outside the UI, so
     * a test can check what was really stored.
     */
    private final DataRepositoryImpl repo = new DataRepositoryImpl();
    /**
     * Set by deviceAt; createPoi and zone requests read it, so deviceAt must run first in a test.
     */
    private String mobile;

    /**
     * Runs before each test; zoneIsCreatedAtPhoneFixWithRadiusInMetres relies on this to reach the
     * "search a location" message.
     */
    @Before
    public void phoneWithoutFix() {
        // The phone's location comes from the network provider; no fix has arrived yet.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // AppController.setLocation is a static call, so clearing it keeps a fix from an earlier
        // test from being seen as the phone's.
        AppController.setLocation(null);
    }

    @Test
    public void zoneListFromDeviceScreenShowsAndDeletesZones() {
        Device car = deviceAt(28.6139, 77.2090, false);
        CreateZoneRequest zone = new CreateZoneRequest();
        zone.setMobileno(mobile);
        zone.setZoneName("Office");
        // The location is sent as "lat,lng" text, the same form the saved zone is compared in
        // later.
        zone.setLocation("28.6139,77.2090");
        zone.setRadius(2000);
        // Created before the screen opens, so the list's first load already holds it.
        repo.createZone(zone).blockingGet();
        TrackerSetup.deviceScreen(host, car);
        host.click("zoneBtn");
        waitFor(() -> loaded(ZoneListActivity.class) && host.screenText().contains("Office"));
        // With one zone there is one delete icon, the Office row's.
        host.click("deleteIv");
        // The empty view shows only once the list has reloaded with no zones.
        waitFor(() -> loaded(ZoneListActivity.class) && host.view("emptyView").getVisibility() == View.VISIBLE);
        assertTrue(host.screenText().contains("Zone Office deleted"));
        // Checks the server as well as the screen, so a row hidden only in the UI would fail here.
        assertTrue(zones().isEmpty());
    }

    @Test
    public void zoneIsCreatedAtPhoneFixWithRadiusInMetres() {
        TrackerSetup.deviceScreen(host, deviceAt(28.6139, 77.2090, false));
        host.click("zoneBtn");
        waitFor(() -> loaded(ZoneListActivity.class));
        host.click("navAddZone");
        assertTrue(host.current() instanceof CreateZoneActivity);

        // No searched place and no phone fix: there is nowhere to put the zone.
        host.click("createZoneBtn");
        // Without a place or a fix no name dialog opens; the message is shown instead.
        assertNull(host.dialog());
        assertTrue(host.screenText().contains("Please search a location for the zone"));

        phoneFixAt(19.0760, 72.8777);
        ((SeekBar) host.view("seekBar")).setProgress(3);
        assertEquals("3 Km", ((TextView) host.view("kmTv")).getText().toString());

        // An empty name closes the dialog and creates nothing.
        host.click("createZoneBtn");
        // Confirms with the name field still empty.
        confirmDialog();
        assertTrue(host.screenText().contains("Please enter valid Zone name"));

        host.click("createZoneBtn");
        host.type("editText", "Home");
        host.click("entrySwitch");
        // The second dialog gets a name and a toggled entry switch before it is confirmed.
        confirmDialog();
        waitFor(() -> loaded(ZoneListActivity.class) && host.screenText().contains("Home"));
        assertEquals(1, zones().size());
        UserZone saved = zones().get(0);
        assertEquals(3000, saved.getRadius());
        // 19.0760 comes back as "19.076", the way Java prints that double, and the point is the
        // phone fix, not a searched place.
        assertEquals("19.076,72.8777", saved.getLocation());
    }

    @Test
    public void poiListShowsNearestFirstFromTheDeviceAndDeletes() {
        // The POI tests put the tracker on a PRO plan; the zone tests leave it unpaid.
        Device car = deviceAt(28.6139, 77.2090, true);
        createPoi("Taj Mahal", "27.1751,78.0421");
        createPoi("India Gate", "28.6129,77.2295");
        TrackerSetup.deviceScreen(host, car);
        // The phone is in Mumbai; distances are measured from the car in Delhi.
        phoneFixAt(19.0760, 72.8777);

        host.click("poiBtn");
        waitFor(() -> loaded(PoiListActivity.class) && host.screenText().contains("Taj Mahal"));
        String list = host.screenText();
        String taj = row(list, "Taj Mahal");
        // India Gate, a couple of km from the car, must be listed before the Taj Mahal at about
        // 178 km.
        assertTrue(list.indexOf(row(list, "India Gate")) < list.indexOf(taj));
        // The pattern accepts 170.00 to 179.99 km with two decimals; the row text is the failure
        // message.
        assertTrue(taj, taj.matches("Taj Mahal\\(17\\d\\.\\d\\d km\\)"));

        host.click("deleteIv");
        // Checking for "India Gate(" with the bracket tells the list row apart from the "India
        // Gate deleted" message.
        waitFor(() -> loaded(PoiListActivity.class) && !host.screenText().contains("India Gate("));
        assertTrue(host.screenText().contains("India Gate deleted"));
        // The remaining row keeps the same distance, so it is still measured from the car after
        // the reload.
        assertEquals(taj, row(host.screenText(), "Taj Mahal"));
    }

    @Test
    public void poiIsCreatedAtSearchedPlaceAndNeedsAName() {
        TrackerSetup.deviceScreen(host, deviceAt(28.6139, 77.2090, true));
        host.click("poiBtn");
        waitFor(() -> loaded(PoiListActivity.class));
        host.click("navAddPoi");
        assertTrue(host.current() instanceof CreatePoiActivity);

        host.click("locationSearchEt");
        // Clicking the field opens the place autocomplete screen, which is now the current
        // activity.
        PlaceAutocompleteActivity search = (PlaceAutocompleteActivity) host.current();
        search.getSearchField().setText("taj");
        ListView results = search.getResultList();
        // Picks the first prediction for "taj"; settle lets the result return to the create
        // screen.
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        host.settle();
        String address = "Dharmapuri, Tajganj, Agra, Uttar Pradesh 282001, India";
        assertEquals(address, ((TextView) host.view("locationSearchEt")).getText().toString());

        host.click("createPoiBtn");
        // The dialog repeats the chosen address before asking for a name.
        assertEquals(address, ((TextView) host.view("selectedLocTv")).getText().toString());
        confirmDialog();
        assertTrue(host.screenText().contains(app().getString(com.app.trenchtech.R.string.please_enter_valid_poi)));

        host.click("createPoiBtn");
        host.type("editText", "Taj");
        confirmDialog();
        // "Taj(" with the bracket matches the list row, not the bare word elsewhere on screen.
        waitFor(() -> loaded(PoiListActivity.class) && host.screenText().contains("Taj("));
        // Measuring from the Taj's coordinates and getting "0.00 km" shows the POI was saved at
        // exactly the searched place.
        List<UserPoi> atTaj = repo.getAllPoi(repo.getUserId(), "27.1751,78.0421").blockingGet().getUserPOIList();
        assertEquals(1, atTaj.size());
        assertEquals("0.00 km", atTaj.get(0).getDistance());
    }

    @Test
    public void citySearchReturnsPickedPlaceCoordinates() {
        // Started directly, without a device or a signed-in user.
        Activity city = host.start(new Intent(app(), SelectCityScreen.class));
        RecyclerView list = (RecyclerView) host.view("recyclerView");

        // Predictions inside BOUNDS_INDIA come first.
        host.type("searchEt", "ra");
        // "ra" yields five predictions, with Jaipur first.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 5);
        assertEquals("Jaipur", ((TextView) list.getChildAt(0).findViewById(com.app.trenchtech.R.id.text1)).getText().toString());

        // No match: the recent searches show instead of the list.
        host.type("searchEt", "zzz");
        waitFor(() -> list.getVisibility() == View.GONE && host.view("recentSearchLL").getVisibility() == View.VISIBLE);

        host.type("searchEt", "jai");
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        // Clicking the one "jai" row finishes the screen with RESULT_OK.
        list.getChildAt(0).performClick();
        waitFor(city::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());

        // The result crosses to the caller in a parcel, as the system sends it.
        Parcel parcel = Parcel.obtain();
        // Writing and re-reading the intent makes the wrapper really pass through Java
        // serialization, not stay the same object in memory.
        shadowOf(city).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without the app's class loader the nested wrapper class could not be resolved when the
        // extra is read.
        received.setExtrasClassLoader(SelectCityScreen.class.getClassLoader());
        SelectCityScreen.PlaceSuggestionWrapper picked =
                (SelectCityScreen.PlaceSuggestionWrapper) received.getSerializableExtra("result");
        assertEquals("26.9124", picked.latitude);
        assertEquals("75.7873", picked.longitude);
        assertEquals("Jaipur", picked.primaryText);
    }

    /** A new user, signed in as the OTP screen leaves one, with a tracker reporting from lat,lng. */
    private Device deviceAt(double lat, double lng, boolean paid) {
        // Kept in the field for createPoi and the zone request.
        mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        // One position timestamped now, so the device screen has a place for the tracker.
        server.feedPoint(imei, lat, lng, 0, false, false, System.currentTimeMillis());
        if (paid) {
            setPaidPlan(imei, GlobalConstant.DeviceType.PRO);
        }
        // The device is fetched after the point and plan are set, so it reflects both.
        return TrackerSetup.device(mobile);
    }

    private void createPoi(String title, String location) {
        CreatePoiRequest poi = new CreatePoiRequest();
        poi.setMobileno(mobile);
        poi.setTitle(title);
        poi.setLocation(location);
        repo.createPoi(poi).blockingGet();
    }

    private List<UserZone> zones() {
        // Reads the zones of the user the repository is signed in as, which is the one deviceAt
        // created.
        return repo.getAllZone(repo.getUserId()).blockingGet().getUserZones();
    }

    private void phoneFixAt(double lat, double lng) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Stamped with the current time so the fix is fresh when the app reads it.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Lets the location listeners and UI updates run before the test goes on.
        host.settle();
    }

    private void confirmDialog() {
        ((AlertDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    /** The text of the list row that starts with title. */
    private static String row(String screen, String title) {
        // Multiline anchor, optional indent, then the quoted title up to its first closing
        // bracket: "  Taj Mahal(178.32 km)" gives "Taj Mahal(178.32 km)".
        Matcher m = Pattern.compile("(?m)^\\s*(" + Pattern.quote(title) + "\\(.*?\\))").matcher(screen);
        // A missing row fails with the whole screen text as the message.
        assertTrue(screen, m.find());
        return m.group(1);
    }
}
