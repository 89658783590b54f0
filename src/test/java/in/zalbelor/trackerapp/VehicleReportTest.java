/*
 * Checks the vehicle report screen and its drill-downs against one known drive fed through the
 * server. deviceWithDrive makes the user, the tracker, its 70 km/h limit, an optional paid plan
 * and yesterday's drive, and leaves imei and yesterday in fields the later helpers read. Screens
 * are read through resource ids looked up by name; report pages are told apart by the start_date
 * argument of their fragments, and snackbar texts are gathered by walking the window's views. Date
 * fields go through pickDate, which opens the real date and time pickers.
 */
package in.zalbelor.trackerapp;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.activity.report.ReportActivity;
import in.zalbelor.trackerapp.activity.showLocation.ShowLocationActivity;
import in.zalbelor.trackerapp.activity.vehicleReport.VehicleReportActivity;
import in.zalbelor.trackerapp.activity.vehicleReportAvgSpeed.VehicleReportAvgSpeedActivity;
import in.zalbelor.trackerapp.activity.vehicleReportDistance.VehicleReportDistanceActivity;
import in.zalbelor.trackerapp.activity.vehicleReportEngine.VehicleReportEngineActivity;
import in.zalbelor.trackerapp.activity.vehicleReportMaxSpeed.VehicleReportMaxSpeedActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.AddDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.request.UpdateDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.response.Device;

import org.junit.Test;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Vehicle reports (issue 9), reached from the device screen. Each device gets one drive fed for
 * yesterday, every 10 minutes from 10:00, 0.01 degrees (1.11 km) north per move:
 * 10:00 standing, ignition on; 10:10 60 km/h; 10:20 80 km/h; 10:30 and 10:40 standing, ignition
 * off; 10:50 40 km/h, ignition on. By hand: 3 moves = 3.34 km; average 60 km/h over the moving
 * points, max 80; ignition on 10:00-10:30 = 00:30:00; stops 10:00-10:10 and 10:30-10:50, so 2
 * stops of 00:15:00 on average; over a 70 km/h limit once.
 */
public class VehicleReportTest extends AppTest {

    /**
     * The day pattern matches the fragments' start_date argument and the dates in the server's
     * email lines.
     */
    private static final String DAY = "yyyy-MM-dd";

    private final DataRepositoryImpl repository = new DataRepositoryImpl();
    /**
     * Set by deviceWithDrive and read by the email tests, so it stays null until that call.
     */
    private String imei;
    /**
     * Yesterday at 10:00:00.000, the first point's time, also picked on the drill-downs' calendar
     * strip.
     */
    private Calendar yesterday;

    // ---- set-up through the server replacement

    /** A new signed-in user with one tracker ("Car") of the given type and its drive of yesterday. */
    private Device deviceWithDrive(int deviceType) throws Exception {
        String mobile = newMobile();
        signIn(mobile);

        // The IMEI wraps the new number, so each test's tracker is new to the server.
        imei = "86" + mobile + "123";
        AddDeviceRequest add = new AddDeviceRequest();
        add.setMobileno(mobile);
        add.setDeviceName("Car");
        add.setDeviceId(imei);
        add.setMarkerType("1");
        assertEquals(200, repository.addDevice(add).blockingFirst().getStatus());
        // The list is read back to learn the server's id for the device, needed by the update
        // below.
        Device device = repository.getDeviceList(mobile, "false", "0", "100").blockingFirst().getDevices().get(0);
        UpdateDeviceRequest limit = new UpdateDeviceRequest();
        limit.setId(String.valueOf(device.getDeviceId()));
        limit.setDeviceName("Car");
        // A 70 km/h limit makes the 80 km/h point the only overspeed.
        limit.setOverSpeed("70");
        limit.setMarkerType("1");
        assertEquals(200, repository.updateDevice(limit).blockingFirst().getStatus());
        // Type 2 is what these tests use for the basic device and gets no plan set; any other
        // type, such as 3, is written with setPaidPlan.
        if (deviceType != 2) {
            // a paid plan, which only test code can give: the billing stand-in never takes payment
            setPaidPlan(imei, deviceType);
        }

        yesterday = Calendar.getInstance();
        // Calendar.add rolls back across month and year ends, so yesterday is right on the first
        // of a month too.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 10);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        long start = yesterday.getTimeInMillis();
        // The three arrays are read by one index and must keep the same length: point i is fed at
        // 10:00 plus i times 10 minutes.
        int[] speeds = {0, 60, 80, 0, 0, 40};
        double[] lats = {28.60, 28.61, 28.62, 28.62, 28.62, 28.63};
        boolean[] ignition = {true, true, true, false, false, true};
        for (int i = 0; i < speeds.length; i++) {
            // 600000 ms is 10 minutes, so the six points run from 10:00 to 10:50.
            server.feedPoint(imei, lats[i], 77.2, speeds[i], ignition[i], false, start + i * 600000L);
        }
        // The device is read again after the drive was fed, and this copy is what the report
        // screen is opened with.
        return repository.getDeviceList(mobile, "false", "0", "100").blockingFirst().getDevices().get(0);
    }

    /** The device screen, opened with the intent the device list builds, then its report button. */
    private void openReport(Device device) {
        host.start(new Intent(app(), DeviceDetailActivity.class).putExtra("device_detail", device));
        host.click("vehicleReportBtn");
        // The report counts as loaded once the Today and Yesterday distance cards end in "Km". The
        // Week page is not waited for here.
        waitFor(() -> loaded(VehicleReportActivity.class) && card(page(0), "distanceReport").endsWith("Km")
                && card(page(1), "distanceReport").endsWith("Km"));
    }

    // ---- reading the screens

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField only looks at the object's own class, not its superclasses, so the
        // field must be declared there.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private int id(String name) {
        // Looks the id up by name in the app's resources. An unknown name gives 0.
        return app().getResources().getIdentifier(name, "id", "com.peldelix.hawkitrack");
    }

    private String day(Calendar calendar) {
        return day(calendar.getTimeInMillis());
    }

    private String day(long time) {
        // Locale.US keeps the digits Latin whatever the default locale.
        return new SimpleDateFormat(DAY, Locale.US).format(time);
    }

    /** The report tab's page: 0 Today, 1 Yesterday, 2 Week (told apart by their dates). */
    private Fragment page(int tab) {
        Calendar from = Calendar.getInstance();
        // Tab 0 starts today, tab 1 a day back and tab 2 seven days back, matched as day strings
        // against each fragment's start_date.
        from.add(Calendar.DAY_OF_MONTH, tab == 1 ? -1 : tab == 2 ? -7 : 0);
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            // Fragments without arguments or without a view are skipped, so a page not yet built
            // is not found and the AssertionError follows.
            if (fragment.getArguments() != null && fragment.getView() != null
                    && day(from).equals(fragment.getArguments().getString("start_date"))) {
                return fragment;
            }
        }
        throw new AssertionError("no report page for tab " + tab);
    }

    private String card(Fragment page, String card) {
        // Each card holds its value in an inner view with the id textView.
        TextView value = page.getView().findViewById(id(card)).findViewById(id("textView"));
        return value.getText().toString();
    }

    private String text(String idName) {
        return ((TextView) host.view(idName)).getText().toString();
    }

    /** The texts of the snackbars shown on the top screen. */
    private List<String> snackbars() {
        List<String> found = new ArrayList<>();
        collect(host.current().getWindow().getDecorView(), found);
        return found;
    }

    private void collect(View view, List<String> found) {
        // Snackbar texts are found by the snackbar_text id anywhere under the decor view, depth
        // first.
        if (view.getId() == id("snackbar_text")) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private void tapCard(int tab, String card) {
        // The card is tapped on the named tab's page, and settle opens what it leads to.
        page(tab).getView().findViewById(id(card)).performClick();
        host.settle();
    }

    /** Picks yesterday on the drill-down's calendar strip, once today's first load is in. */
    private void pickYesterday() {
        // The date is only picked once today's first load has closed its dialog.
        waitFor(() -> host.dialog() == null);
        ((HorizontalCalendarView) host.view("calendarView")).getHorizontalCalendar().selectDate(yesterday, true);
        host.settle();
    }

    private float speedometer() {
        try {
            // The speedometer's private mSpeed field holds the shown speed. The cast unboxes it,
            // and any failure becomes an AssertionError.
            return (float) field(host.view("Speedometer"), "mSpeed");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private RecyclerView.ViewHolder row(int position) {
        waitFor(() -> host.dialog() == null);
        RecyclerView list = (RecyclerView) host.view("recycleView");
        waitFor(() -> list.getAdapter().getItemCount() > position);
        // A new holder is made and bound for the position instead of reading on-screen children,
        // so rows outside the visible area can be read. View type 0 is assumed.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, position);
        return holder;
    }

    private static String rowText(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        host.settle();
    }

    /** A tap on a date field opens its date picker; picks the day (and the time, if asked). */
    private void pickDate(View field, Calendar date, boolean withTime) {
        // Pressing and focusing the field acts as a tap, which opens its date picker.
        field.setPressed(true);
        field.requestFocus();
        field.setPressed(false);
        host.settle();
        DatePickerDialog picker = (DatePickerDialog) host.dialog();
        // Calendar and DatePicker both count months from 0, so the month passes through unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        press(picker, DialogInterface.BUTTON_POSITIVE);
        if (withTime) {
            TimePickerDialog time = (TimePickerDialog) host.dialog();
            // The time is always 9:30, which the custom report line below expects as "9-30-0".
            time.updateTime(9, 30);
            press(time, DialogInterface.BUTTON_POSITIVE);
        }
    }

    // ---- jobs

    @Test
    public void periodReportTabsShowTheFiguresOfTheirDays() throws Exception {
        openReport(deviceWithDrive(2));

        Fragment yesterdayTab = page(1);
        // The expected figures are the hand results for the drive, and the type 2 device reaches
        // the same cards as a paid one.
        assertEquals("3.34Km", card(yesterdayTab, "distanceReport"));
        assertEquals("60.0 Km/hr", card(yesterdayTab, "avgSpeedCard"));
        assertEquals("80 Km/hr", card(yesterdayTab, "maxSpeedCard"));
        assertEquals("00:30:00", card(yesterdayTab, "enginOnTimeCard"));
        assertEquals("00:15:00", card(yesterdayTab, "avgStoptimeCard"));
        assertEquals("2 Stops", card(yesterdayTab, "stopsCard"));
        assertEquals("1", card(yesterdayTab, "overSpeedTimeCard"));
        // No fuel settings have been saved for this new device, so the fuel card reads zero.
        assertEquals("0.0 Liters", card(yesterdayTab, "fuelConsumedCard"));
        // the week holds yesterday; today has no points
        waitFor(() -> card(page(2), "distanceReport").endsWith("Km"));
        assertEquals("3.34Km", card(page(2), "distanceReport"));
        // Nothing was fed for today, so distance is zero and there are no stops.
        assertEquals("0.0Km", card(page(0), "distanceReport"));
        assertEquals("0 Stops", card(page(0), "stopsCard"));
    }

    @Test
    public void drillDownsShowThePickedDay() throws Exception {
        // Type 3 gets a paid plan, so the drill-downs open instead of the premium dialog.
        openReport(deviceWithDrive(3));

        // Each card is tapped on the Today tab, and the drill-down is then moved to yesterday on
        // its own calendar.
        tapCard(0, "distanceReport");
        assertTrue(host.waitForScreen(VehicleReportDistanceActivity.class, 10000));
        pickYesterday();
        waitFor(() -> text("infoTv").endsWith("3.34"));
        // The six fed points give a six-point polyline.
        assertEquals(6, TrackerSetup.map(host).getPolylines().get(0).getPoints().size());
        host.back();

        tapCard(0, "avgSpeedCard");
        assertTrue(host.waitForScreen(VehicleReportAvgSpeedActivity.class, 10000));
        pickYesterday();
        waitFor(() -> speedometer() == 60f);
        host.back();

        tapCard(0, "maxSpeedCard");
        assertTrue(host.waitForScreen(VehicleReportMaxSpeedActivity.class, 10000));
        pickYesterday();
        waitFor(() -> speedometer() == 80f);
        host.back();

        tapCard(0, "enginOnTimeCard");
        assertTrue(host.waitForScreen(VehicleReportEngineActivity.class, 10000));
        pickYesterday();
        waitFor(() -> text("infoTv").equals(app().getString(com.app.trenchtech.R.string.engine_on_time) + "00:30:00"));
        // The row's last line is its distance: replaceAll removes each line ending in a newline.
        // The engine-on span 10:00 to 10:30 holds two moves of 1.11 km, so 2.22 km.
        assertEquals("2.22 km", rowText(row(0), id("totalDistance")).replaceAll(".*\n", "").trim());
        host.back();

        tapCard(0, "avgStoptimeCard");
        // The stop-time card opens the same engine screen class with another heading.
        assertTrue(host.waitForScreen(VehicleReportEngineActivity.class, 10000));
        pickYesterday();
        waitFor(() -> text("infoTv").equals(app().getString(com.app.trenchtech.R.string.stand_by_time_) + "00:15:00"));
        host.back();

        tapCard(0, "stopsCard");
        assertTrue(host.waitForScreen(VehicleReportEngineActivity.class, 10000));
        pickYesterday();
        waitFor(() -> text("infoTv").equals(app().getString(com.app.trenchtech.R.string.no_of_stops) + "2"));
        // the second stop: engine off (standing) from 10:30, on (moving) again at 10:50
        RecyclerView.ViewHolder stop = row(1);
        assertTrue(rowText(stop, id("onTimetv")), rowText(stop, id("onTimetv")).contains("10:50"));
        assertTrue(rowText(stop, id("offTimeTv")), rowText(stop, id("offTimeTv")).contains("10:30"));
        stop.itemView.findViewById(id("showLocation")).performClick();
        host.settle();
        assertTrue(host.waitForScreen(ShowLocationActivity.class, 10000));
        // The stop from 10:30 to 10:50 covers the points at 10:30, 10:40 and 10:50, so three
        // locations go to the map screen.
        assertEquals(3, ((ArrayList<?>) host.current().getIntent().getSerializableExtra("location_array")).size());
    }

    @Test
    public void drillDownAsksForItsDayInLatinDigitsWhateverThePhonesLanguage() throws Exception {
        Device device = deviceWithDrive(3);
        // the phone in Marathi, which writes numbers in Devanagari digits
        Locale.setDefault(Locale.forLanguageTag("mr-IN"));
        try {
            openReport(device);
            tapCard(0, "avgSpeedCard");
            assertTrue(host.waitForScreen(VehicleReportAvgSpeedActivity.class, 10000));
            pickYesterday();
            // Reaching 60 means the request for yesterday was understood and answered with the
            // drive's points.
            waitFor(() -> speedometer() == 60f);
        } finally {
            Locale.setDefault(Locale.US);
        }
    }

    @Test
    public void basicDeviceGetsThePremiumDialogForDrillDownsAndInsurance() throws Exception {
        openReport(deviceWithDrive(2));
        String premium = app().getString(com.app.trenchtech.R.string.premium_account_title);

        for (String card : new String[]{"distanceReport", "avgSpeedCard", "avgStoptimeCard", "stopsCard"}) {
            // Each paid drill-down tapped on the Yesterday tab shows the premium dialog, and back
            // closes it.
            tapCard(1, card);
            assertTrue(card, host.screenText().contains(premium));
            host.back();
        }
        host.click("navInsurance");
        assertTrue(host.screenText().contains(premium));
        // The insurance item also shows the premium dialog and the report screen stays open.
        assertTrue(host.current() instanceof VehicleReportActivity);
    }

    @Test
    public void fuelSettingsAreSavedAndPriceTheReport() throws Exception {
        Device device = deviceWithDrive(2);
        openReport(device);

        host.click("navFuelCost");
        Dialog fuel = host.dialog();
        ((TextView) fuel.findViewById(id("petrolRadioBtn"))).performClick();
        ((EditText) fuel.findViewById(id("fuelPriceEt"))).setText("100");
        ((EditText) fuel.findViewById(id("cityMileageEt"))).setText("20");
        ((EditText) fuel.findViewById(id("highwayMileageEt"))).setText("25");
        // The positive button saves the settings for the device, shown by the snackbar naming the
        // car.
        press(fuel, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> snackbars().contains("Fuel details saved for Car"));

        // opened again, the report prices yesterday's 3.34 km at 20 km/l and Rs 100/l
        waitFor(() -> host.dialog() == null);
        host.back();
        host.click("vehicleReportBtn");
        assertTrue(host.waitForScreen(VehicleReportActivity.class, 10000));
        waitFor(() -> card(page(1), "fuelCostCard").startsWith("Rs"));
        // The card shows 3.34 km, but the figures follow from 3 x 1.112 = 3.336 km: at the city
        // mileage of 20 km/l that is 0.1668 l, shown as 0.17, and at Rs 100 a litre Rs 16.68.
        assertEquals("0.17 Liters", card(page(1), "fuelConsumedCard"));
        assertEquals("Rs 16.68", card(page(1), "fuelCostCard"));
        // and the fuel dialog shows the saved settings
        waitFor(() -> {
            host.click("navFuelCost");
            String city = ((TextView) host.dialog().findViewById(id("cityMileageEt"))).getText().toString();
            String highway = ((TextView) host.dialog().findViewById(id("highwayMileageEt"))).getText().toString();
            host.back();
            return city.equals("20") && highway.equals("25");
        });
    }

    @Test
    public void insuranceDatesAreSavedAndShownAgain() throws Exception {
        openReport(deviceWithDrive(3));

        host.click("navInsurance");
        // The wait ends only on an AlertDialog holding the expireDate field, not on a loading
        // dialog.
        waitFor(() -> host.dialog() instanceof AlertDialog && host.dialog().findViewById(id("expireDate")) != null);
        Dialog insurance = host.dialog();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        // Next year's March keeps every picked date in the future.
        next.set(Calendar.MONTH, Calendar.MARCH);
        next.set(Calendar.DAY_OF_MONTH, 5);
        String[] fields = {"expireDate", "pucExpireDate", "taxExpiry", "fitnessExpiry"};
        for (int i = 0; i < fields.length; i++) {
            // The four fields get March 5, 6, 7 and 8 in order, so tax expiry is the 7th and
            // fitness the 8th.
            next.set(Calendar.DAY_OF_MONTH, 5 + i);
            pickDate(insurance.findViewById(id(fields[i])), next, false);
        }
        // The positive button saves all four dates at once.
        press(insurance, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> snackbars().contains("Insurance details saved for Car"));

        host.click("navInsurance");
        waitFor(() -> host.dialog() instanceof AlertDialog && host.dialog().findViewById(id("taxExpiry")) != null);
        // Dates come back as year, month from 1 and day without zero padding.
        assertEquals(next.get(Calendar.YEAR) + "-3-7", ((TextView) host.dialog().findViewById(id("taxExpiry"))).getText().toString());
        assertEquals(next.get(Calendar.YEAR) + "-3-8", ((TextView) host.dialog().findViewById(id("fitnessExpiry"))).getText().toString());
    }

    @Test
    public void emailReportSendsTheVisibleTabsDays() throws Exception {
        openReport(deviceWithDrive(2));

        ((TabLayout) host.view("tabLayout")).getTabAt(1).select();
        // With the Yesterday tab chosen, its load has to finish before the email item is used.
        waitFor(() -> host.dialog() == null);
        host.click("navEmail");
        ((EditText) host.view("emailEt")).setText("owner@example.com");
        press(host.dialog(), DialogInterface.BUTTON_POSITIVE);
        // The sent line has yesterday as both start and end day, because the Yesterday tab covers
        // that day only.
        String sent = "Email to owner@example.com: report 200 of " + imei + " from " + day(yesterday) + " to " + day(yesterday);
        waitFor(() -> serverConsole().contains(sent));
    }

    @Test
    public void emailReportRefusesAnInvalidAddress() throws Exception {
        openReport(deviceWithDrive(2));

        // the server refuses an address that is no address
        host.click("navEmail");
        ((EditText) host.view("emailEt")).setText("owner-at-example.com");
        press(host.dialog(), DialogInterface.BUTTON_POSITIVE);
        // The dialog closes, and the refusal is shown in a snackbar with no email logged by the
        // server.
        waitFor(() -> host.dialog() == null);
        assertTrue(snackbars().contains("Please enter a valid email address"));
        assertFalse(serverConsole().contains("Email to owner-at-example.com"));
    }

    @Test
    public void customReportIsEmailedForThePickedVehicleTypeAndDates() throws Exception {
        // Only the vehicle is needed, so the returned device is not kept.
        deviceWithDrive(2);
        // the intent the profile's report card builds
        host.start(new Intent(app(), ReportActivity.class));
        waitFor(() -> loaded(ReportActivity.class));
        Spinner types = (Spinner) host.view("reportTypeEt");
        // The form is used only once its four report types and the one vehicle are loaded.
        waitFor(() -> types.getAdapter().getCount() == 4 && ((Spinner) host.view("deviceTypeEt")).getAdapter().getCount() == 1);
        // Position 2 of the four types is chosen, and the sent line below names it as report 3.
        types.setSelection(2);
        host.settle();

        Calendar start = Calendar.getInstance();
        // The start is ten days back and the end is now, both at 9:30 from pickDate.
        start.add(Calendar.DAY_OF_MONTH, -10);
        pickDate(host.view("startDateEt"), start, true);
        pickDate(host.view("endDateEt"), Calendar.getInstance(), true);
        ((EditText) host.view("emailEt")).setText("fleet@example.com");
        host.click("submitBtn");

        // The start is written as year, month from 1 and day unpadded, then the 9:30:00 time as
        // "9-30-0"; a start on March 5 gives "<year>-3-5 9-30-0".
        String from = start.get(Calendar.YEAR) + "-" + (start.get(Calendar.MONTH) + 1) + "-" + start.get(Calendar.DAY_OF_MONTH) + " 9-30-0";
        // Only the text up to "to " is matched, since the end is today's date.
        waitFor(() -> serverConsole().contains("Email to fleet@example.com: report 3 of " + imei + " from " + from + " to "));
    }

    @Test
    public void customReportWithoutAVehicleAsksForOne() {
        // The new number has no tracker, so there is no vehicle to pick.
        signIn(newMobile());
        host.start(new Intent(app(), ReportActivity.class));
        waitFor(() -> loaded(ReportActivity.class) && ((Spinner) host.view("reportTypeEt")).getAdapter().getCount() == 4);
        ((EditText) host.view("emailEt")).setText("fleet@example.com");
        host.click("submitBtn");
        assertTrue(snackbars().contains(app().getString(com.app.trenchtech.R.string.please_select_vehicle)));
    }

    @Test
    public void customReportEndDateFollowsTheStartWithin90Days() throws Exception {
        deviceWithDrive(2);
        host.start(new Intent(app(), ReportActivity.class));
        waitFor(() -> ((Spinner) host.view("deviceTypeEt")).getAdapter().getCount() == 1);

        ((EditText) host.view("emailEt")).setText("fleet@example.com");
        host.click("submitBtn");
        // Submitting before a start date is picked shows the start-date error, and the end field
        // stays disabled.
        assertTrue(snackbars().contains(app().getString(com.app.trenchtech.R.string.please_enter_valid_start_date)));
        assertFalse(host.view("endDateEt").isEnabled());

        Calendar start = Calendar.getInstance();
        // Six months back puts start plus 90 days still before today.
        start.add(Calendar.MONTH, -6);
        pickDate(host.view("startDateEt"), start, true);
        assertTrue(host.view("endDateEt").isEnabled());
        host.click("submitBtn");
        // With a start but no end, the end-date error follows.
        waitFor(() -> snackbars().contains(app().getString(com.app.trenchtech.R.string.please_enter_valid_end_date)));

        // the end picker offers the start day up to 90 days after it
        View end = host.view("endDateEt");
        // Focusing the end field opens its date picker.
        end.requestFocus();
        host.settle();
        DatePicker picker = ((DatePickerDialog) host.dialog()).getDatePicker();
        Calendar last = (Calendar) start.clone();
        // Days are compared as text, so the times of day held by the picker's limits do not
        // matter.
        assertEquals(day(last), day(picker.getMinDate()));
        last.add(Calendar.DAY_OF_MONTH, 90);
        // The latest end the picker offers is 90 days after the start day.
        assertEquals(day(last), day(picker.getMaxDate()));
    }
}
