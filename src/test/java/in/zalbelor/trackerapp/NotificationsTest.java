/*
 * Drives the dashboard's notification inbox, the alert settings screen and the plan payment
 * screens against the test server. Notifications come from points fed to it, and the payment page
 * is fetched over HTTP and read as text. openDashboard and openAlertSettings bring the UI to the
 * screen under test, engineSwitchedOn makes the server produce one notification, and paymentUrl
 * waits for the payment web view before fetch reads the page. The last test rereads the device to
 * show that a payment leaves its type and expiry as they were.
 */
package in.zalbelor.trackerapp;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.app.trenchtech.R;

import in.zalbelor.trackerapp.activity.deviceDetailList.DeviceDetailListActivity;
import in.zalbelor.trackerapp.activity.notificationSetting.NotificationSettingActivity;
import in.zalbelor.trackerapp.activity.paymentWebView.PaymentWebView;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.PushSettingsItem;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notifications, alert settings and payments (issue 12): the inbox and its clearing in the
 * dashboard, the alert settings reached from the settings screen, and the plan dialogs that open
 * the payment page, whose billing stand-in leaves every purchase unpaid.
 */
public class NotificationsTest extends AppTest {

    /**
     * Switch ids in the same order as the PushSettingsItem getters read back below; the tests rely
     * on indexes 8 and 9 being e-mail and SMS.
     */
    private static final String[] SWITCHES = {"engineSwitch", "overSpeedSwitch", "batterySwitch", "signalSwitch",
            "zoneSwitch", "parkingSwitch", "antiTheftSwitch", "acSwitch", "emailSwitch", "smsSwitch"};

    /**
     * Reads notifications and settings straight from the server, to check what the UI saved or
     * cleared.
     */
    private final DataRepositoryImpl repo = new DataRepositoryImpl();

    @Test
    public void inboxShowsTheServersNotificationsOrItsEmptyView() {
        String imei = TrackerSetup.signInWithTracker(newMobile());
        openDashboard("nav_notification");
        // A freshly signed-in tracker has no notifications, so the inbox shows its empty view.
        waitFor(() -> host.view("emptyView").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.view("recycleView").getVisibility());

        engineSwitchedOn(imei);
        // Tapping the inbox again reloads it after the server has made the notification.
        host.click("nav_notification");
        waitFor(() -> host.screenText().contains("Van: engine switched ON"));
        assertTrue(host.screenText().contains("Engine ON"));
        assertEquals(View.GONE, host.view("emptyView").getVisibility());
    }

    @Test
    public void clearFromTheToolbarEmptiesTheInbox() {
        String imei = TrackerSetup.signInWithTracker(newMobile());
        engineSwitchedOn(imei);
        openDashboard("nav_notification");
        waitFor(() -> host.screenText().contains("Van: engine switched ON"));

        // The clear action sits in the activity's options menu, so it is clicked through the
        // shadow.
        shadowOf(host.current()).clickMenuItem(R.id.action_clear_notifications);
        assertTrue(host.screenText().contains("Do you want to clear all notifications?"));
        host.click("Yes");
        waitFor(() -> host.view("emptyView").getVisibility() == View.VISIBLE);
        // Checks the server's list is empty too, not only the screen.
        assertTrue(repo.getPushMessage(repo.getUserId()).blockingGet().getUserPushMessages().isEmpty());
    }

    @Test
    public void alertSettingsLoadAndSaveAllTenSwitches() {
        TrackerSetup.signInWithTracker(newMobile());
        openAlertSettings();
        // A new account has every alert on except e-mail and SMS.
        for (int i = 0; i < SWITCHES.length; i++) {
            // Expected on for i below 8; each tap then flips a switch, so afterwards the first
            // eight are off and e-mail and SMS are on.
            assertEquals(SWITCHES[i], i < 8, checked(SWITCHES[i]));
            host.click(SWITCHES[i]);
        }
        // The SMS tap, the last one, opens the plan dialog; back closes it and the save below
        // still stores SMS as on.
        assertNotNull("a tap turning SMS on offers the SMS plan", host.dialog());
        host.back();
        host.click("nav_setting_save");
        waitFor(() -> host.screenText().contains("Notification settings saved"));

        PushSettingsItem saved = repo.getPushSetting(repo.getUserId()).blockingGet().getPushSettings().get(0);
        boolean[] now = {saved.isEngine(), saved.isOverSpeed(), saved.isBattery(), saved.isSignal(), saved.isZone(),
                saved.isParking(), saved.isAntiTheft(), saved.isAc(), saved.isEmail(), saved.isSms()};
        for (int i = 0; i < SWITCHES.length; i++) {
            // The saved values are the inverse of the defaults: only indexes 8 and 9 are true.
            assertEquals(SWITCHES[i], i >= 8, now[i]);
        }
    }

    @Test
    public void smsPlanOpensItsPaymentPageWhichStaysUnpaid() throws IOException {
        TrackerSetup.signInWithTracker(newMobile());
        openAlertSettings();
        host.click("smsCard");
        // Option 2 reaches the payment screen as pay_for 2 with a payment_plan of 300.
        host.click("option2");
        host.click("OK");
        assertTrue(host.current() instanceof PaymentWebView);
        assertEquals(2, host.current().getIntent().getIntExtra("pay_for", 0));
        assertEquals(300, host.current().getIntent().getIntExtra("payment_plan", 0));

        // The page is read over HTTP, since the web view itself only records the URL it loaded.
        String page = fetch(paymentUrl());
        assertTrue(page, page.contains("Payment not made") && page.contains("Rs 300 for plan 2"));
        assertTrue(page.contains("no plan is extended"));
    }

    @Test
    public void renewFromProfileOrADeviceRowLeavesThePlanAsItWas() throws IOException {
        String mobile = newMobile();
        String imei = TrackerSetup.signInWithTracker(mobile);
        Device before = TrackerSetup.device(mobile);

        openDashboard("nav_profile");
        host.click("renewPlanCard");
        host.click("option2");
        host.click("OK");
        assertTrue(host.current() instanceof PaymentWebView);
        // Renewal from the profile carries no imei extra; renewal from a device row, below,
        // carries the device's.
        assertFalse(host.current().getIntent().hasExtra("imei"));
        assertTrue(fetch(paymentUrl()).contains("Rs 1800 for plan 4"));
        host.back();

        shadowOf(host.current()).clickMenuItem(R.id.action_manage_devices);
        waitFor(() -> host.current() instanceof DeviceDetailListActivity && host.screenText().contains(imei));
        host.click("renewPlanCard");
        // OK with no option picked uses the dialog's preset choice, which the page shows as Rs
        // 1200 for plan 3.
        host.click("OK");
        assertTrue(host.current() instanceof PaymentWebView);
        assertEquals(imei, host.current().getIntent().getStringExtra("imei"));
        assertEquals(3, host.current().getIntent().getIntExtra("pay_for", 0));
        assertTrue(fetch(paymentUrl()).contains("Rs 1200 for plan 3"));

        Device after = TrackerSetup.device(mobile);
        // Neither payment changed the device's type or its membership expiry on the server.
        assertEquals(before.getDeviceType(), after.getDeviceType());
        assertEquals(before.getMembershipExpired(), after.getMembershipExpired());
    }

    private void openDashboard(String screen) {
        startDashboard();
        host.click(screen);
    }

    private void openAlertSettings() {
        openDashboard("nav_settings");
        host.click("notificationCard");
        assertTrue(host.current() instanceof NotificationSettingActivity);
        // A new account has the engine alert on, so a checked switch shows the settings have
        // loaded.
        waitFor(() -> checked("engineSwitch"));
    }

    private boolean checked(String id) {
        return ((CompoundButton) host.view(id)).isChecked();
    }

    /** The tracker reports its ignition going from off to on, which the server pushes as "Engine ON". */
    private static void engineSwitchedOn(String imei) {
        long now = System.currentTimeMillis();
        // Two points at the same place, ignition off a minute ago and on now, give the off-to-on
        // change.
        server.feedPoint(imei, 28.6139, 77.2090, 0, false, false, now - 60000);
        server.feedPoint(imei, 28.6139, 77.2090, 0, true, false, now);
    }

    /** The page the payment screen loaded, once the purchase has answered. */
    private String paymentUrl() {
        // Waits for the purchase dialog to close before reading the web view.
        waitFor(() -> host.dialog() == null);
        WebView webView = (WebView) host.view("webView");
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The URL must lie under the test server's payment path, or fetch would read some other
        // page.
        assertTrue(url, url.startsWith(server.root() + "payment/"));
        return url;
    }

    static String fetch(String url) throws IOException {
        // The page bytes are decoded as UTF-8.
        return new String(fetchBytes(url), StandardCharsets.UTF_8);
    }

    static byte[] fetchBytes(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; with an 8192-byte buffer it
            // does not return 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
