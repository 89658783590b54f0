/*
 * Drives the profile and settings screens of a signed-in user's dashboard and checks what they
 * show, what they store in preferences and what reaches the server. Most tests start the same way:
 * a new number is signed in with one tracker, then openDashboard starts the dashboard and taps one
 * bottom-bar item. The photo tests go through pick, which taps the photo, reads the chooser intent
 * the app launched, registers a stream for a fixed content URI and hands that URI back as the
 * chooser's result. Stored values are read back through user(), which reads the preference holding
 * the signed-in user.
 */
package in.zalbelor.trackerapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import in.zalbelor.trackerapp.activity.aboutus.AboutUsActivity;
import in.zalbelor.trackerapp.activity.feedback.FeedbackActivity;
import in.zalbelor.trackerapp.activity.mydevices.MyDeviceActivity;
import in.zalbelor.trackerapp.activity.notificationSetting.NotificationSettingActivity;
import in.zalbelor.trackerapp.activity.report.ReportActivity;
import in.zalbelor.trackerapp.activity.support.SupportActivity;
import in.zalbelor.trackerapp.activity.termNcondition.TermConditionActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.prefs.PreferencesManager;
import in.zalbelor.trackerapp.data.remote.model.response.User;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile and settings (issue 13): the profile edit and photo, its links, the settings hub and
 * the screens it opens, the language switch and feedback, from the dashboard a signed-in user sees.
 */
public class ProfileSettingsTest extends AppTest {

    /**
     * Runs after every test in this class and puts the JVM default locale back to US English, so
     * no locale a test leaves behind reaches the next test.
     */
    @After
    public void englishAgain() {
        Locale.setDefault(Locale.US);
    }

    @Test
    public void profileShowsTheStoredUserAndSavesAnEditWhenTheFieldIsLeft() {
        // A fresh number gives this test an account of its own, and its value is compared with the
        // mobile field below.
        String mobile = newMobile();
        TrackerSetup.signInWithTracker(mobile);
        openDashboard("nav_profile");
        // The name comes from the sign-in and the number from this test, so both fields are shown
        // to come from the stored user.
        assertEquals("Ravi", text("userNameEt"));
        assertEquals(mobile, text("mobileNoEt"));

        EditText name = (EditText) host.view("userNameEt");
        // Focus has to be on the name field before the edit and then move to another field,
        // because the save is expected when the field is left, not while typing.
        name.requestFocus();
        name.setText("Ravi Kumar");
        host.view("emailEt").requestFocus();
        // The toast or message text is the sign that the save went through, and only then is the
        // stored user read.
        waitFor(() -> host.screenText().contains("Profile updated"));
        User stored = user();
        assertEquals("Ravi Kumar", stored.getName());
        assertEquals(mobile, stored.getMobile());
        // The web login password must still be non-empty after the save, so the edit did not blank
        // the other stored fields.
        assertFalse(stored.getWebloginPassword().isEmpty());
    }

    @Test
    public void pickedPhotoIsUploadedAndItsUrlStored() throws IOException {
        TrackerSetup.signInWithTracker(newMobile());
        openDashboard("nav_profile");
        pickPhoto();
        // The profile image field stays null until the upload answer is stored, so this wait ends
        // only after the round trip.
        waitFor(() -> user().getProfileImage() != null);

        Bitmap shown = ((BitmapDrawable) ((ImageView) host.view("profileIv")).getDrawable()).getBitmap();
        // The picked picture is 2000 wide and the view shows it 1000 wide, so the app halves the
        // width before display.
        assertEquals(1000, shown.getWidth());
        // The stored URL points into the server's images folder rather than at the local content
        // URI.
        assertTrue(user().getProfileImage().startsWith(server.root() + "images/"));
        byte[] served = NotificationsTest.fetchBytes(user().getProfileImage());
        // The bytes 0xFF 0xD8 are the JPEG start-of-image marker, so the server holds a JPEG
        // although a PNG was picked.
        assertEquals("a JPEG", (byte) 0xFF, served[0]);
        assertEquals((byte) 0xD8, served[1]);
    }

    @Test
    public void photoTheServerRefusesIsNotStored() throws IOException {
        TrackerSetup.signInWithTracker(newMobile());
        String unknown = newMobile();
        // The saved mobile now names a number with no account, so the upload goes out for it and
        // the server answers with the refusal checked below.
        new DataRepositoryImpl().saveMobile(unknown);
        openDashboard("nav_profile");
        pickPhoto();
        waitFor(() -> host.screenText().contains("No account with mobile number " + unknown));
        // After the refusal the stored user still has no image URL.
        assertNull(user().getProfileImage());
    }

    @Test
    public void pickedFileTheAppMayNotReadLeavesThePhoto() {
        TrackerSetup.signInWithTracker(newMobile());
        openDashboard("nav_profile");
        // The supplier throws instead of giving a stream, as when the app that owns the file has
        // withdrawn read access.
        pick(() -> {
            throw new SecurityException("Permission Denial: the file's app took its grant back");
        });
        host.settle();
        // Only the app's generic error text is expected, and no image URL is stored.
        assertTrue(host.screenText().contains(app().getString(com.app.trenchtech.R.string.error)));
        assertNull(user().getProfileImage());
    }

    /** Taps the photo and hands back, as the gallery would, a 2000x1500 picture the user chose. */
    private void pickPhoto() throws IOException {
        // A solid blue 2000x1500 bitmap gives the upload a real, decodable image. PNG ignores the
        // quality value of 100.
        Bitmap picture = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Each call of the supplier makes a new stream over the same bytes, so the app can open
        // the URI more than once.
        pick(() -> new ByteArrayInputStream(png.toByteArray()));
    }

    /** Taps the photo and hands back, as the gallery would, the file the user chose. */
    private void pick(Supplier<InputStream> file) {
        host.click("profileIv");
        // The chooser is the last external intent, the one this tap just launched.
        Intent chooser = host.externalIntents().get(host.externalIntents().size() - 1);
        // The chooser carries the real GET_CONTENT request in EXTRA_INTENT, and the three
        // assertions pin both actions and the image type.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Robolectric's shadow content resolver will answer an open of this URI with the
        // supplier's stream.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, file);
        // The result is delivered to the current activity for the chooser intent, as the gallery
        // would return it.
        shadowOf(host.current()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void profileLinksOpenMyDevicesAndReports() {
        TrackerSetup.signInWithTracker(newMobile());
        openDashboard("nav_profile");
        host.click("mydeviceCard");
        assertTrue(host.current() instanceof MyDeviceActivity);
        // The back press waits until no dialog is open, so it closes the device screen and not a
        // dialog.
        waitFor(() -> host.dialog() == null);
        host.back();
        host.click("reportCard");
        assertTrue(host.current() instanceof ReportActivity);
    }

    @Test
    public void settingsHubOpensItsScreensAndHidesWhatThePermissionLeavesOut() {
        TrackerSetup.signInWithTracker(newMobile());
        openDashboard("nav_settings");
        assertEquals("Web login password: " + user().getWebloginPassword(), text("webLoginTv"));
        // Each row holds a card id, the screen class it must open and a text that screen must
        // show.
        List<Object[]> cards = Arrays.asList(
                new Object[]{"notificationCard", NotificationSettingActivity.class, "Engine on/off"},
                new Object[]{"aboutUsCard", AboutUsActivity.class, "GPS Tracker in India"},
                new Object[]{"supportCard", SupportActivity.class, "Contact our support team"},
                new Object[]{"feedbackCard", FeedbackActivity.class, "Submit"},
                new Object[]{"termCard", TermConditionActivity.class, "Terms"});
        for (Object[] card : cards) {
            host.click((String) card[0]);
            assertTrue(card[0] + " opens its screen", ((Class<?>) card[1]).isInstance(host.current()));
            // The screen text is the failure message, so a miss shows what was on screen.
            assertTrue(host.screenText(), host.screenText().contains((String) card[2]));
            // Back returns to the hub before the next card is tapped.
            host.back();
        }
        host.click("rateAppCard");
        Intent store = host.externalIntents().get(host.externalIntents().size() - 1);
        // The rate card opens the store page for this app's own package id.
        assertEquals("market://details?id=" + app().getPackageName(), store.getDataString());

        // An account without the feedback and my-devices features sees neither card.
        Map<String, Boolean> permission = new LinkedHashMap<>();
        // Every key in the map is true. Keys left out of it are what must hide the feedback and
        // my-devices cards.
        for (String key : new String[]{"Settings", "Settings_Notification", "Settings_About", "Settings_Support",
                "Settings_Terms", "Profile", "Profile_Report", "Notification", "DeviceList"}) {
            permission.put(key, true);
        }
        PreferencesManager.putObject("user_permission", permission);
        // The dashboard is started again after the map is stored, so its screens are built with
        // these permissions.
        openDashboard("nav_settings");
        assertEquals(View.GONE, host.view("feedbackCard").getVisibility());
        assertEquals(View.VISIBLE, host.view("supportCard").getVisibility());
        host.click("nav_profile");
        assertEquals(View.GONE, host.view("mydeviceCard").getVisibility());
        assertEquals(View.VISIBLE, host.view("reportCard").getVisibility());
    }

    @Test
    public void languageSwitchShowsTheScreenInHindiAndBack() {
        TrackerSetup.signInWithTracker(newMobile());
        openDashboard("nav_settings");
        assertTrue(host.screenText().contains("Support"));

        tapLanguageSwitch();
        // The choice is kept under the "lan" preference. The default "en" is only what the read
        // returns when nothing is stored.
        assertEquals("hi", PreferencesManager.getPref("lan", "en"));
        assertTrue(((Switch) host.view("languageSwitch")).isChecked());
        // The Hindi label must be on screen, and the screen text is the failure message.
        assertTrue(host.screenText(), host.screenText().contains("सहायता"));

        tapLanguageSwitch();
        // The second tap stores English again and the English label comes back.
        assertEquals("en", PreferencesManager.getPref("lan", "en"));
        assertTrue(host.screenText().contains("Support"));
    }

    @Test
    public void feedbackIsSentButNotWhenBlank() {
        String mobile = newMobile();
        TrackerSetup.signInWithTracker(mobile);
        openDashboard("nav_settings");
        host.click("feedbackCard");
        // Spaces only count as blank: no request is sent and no feedback line appears in the
        // server console.
        host.type("feedbackEt", "   ");
        host.click("submitBtn");
        assertTrue(host.screenText().contains("Please write your feedback first"));
        assertFalse(serverConsole().contains("Feedback from " + mobile));

        host.type("feedbackEt", "Alerts arrive on time");
        host.click("submitBtn");
        waitFor(() -> host.screenText().contains("Thank you for your feedback"));
        // The server logs the sender's number with the text, so the line pins both.
        assertTrue(serverConsole().contains("Feedback from " + mobile + ": Alerts arrive on time"));
    }

    private void openDashboard(String screen) {
        // Starting the dashboard anew each time means it reads the preferences stored so far,
        // which the permission test relies on.
        startDashboard();
        host.click(screen);
    }

    /** A finger's tap: the switch is pressed while it toggles. */
    private void tapLanguageSwitch() {
        Switch language = (Switch) host.view("languageSwitch");
        // The switch is pressed only around performClick, as a finger holds it while it toggles.
        language.setPressed(true);
        language.performClick();
        language.setPressed(false);
        // Settle runs what the toggle queued before the assertions read the screen.
        host.settle();
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private static User user() {
        // Reads the signed-in user from the "user_info" preference, so every check sees what the
        // app stored and not a screen field.
        return PreferencesManager.getObject("user_info", User.class);
    }
}
