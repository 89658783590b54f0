/*
 * Walks the app's first-run and returning-user paths through the test host: launch from the icon,
 * the intro, sign-up with its terms link, the OTP check and the dashboard. launch advances the
 * main looper past the splash's wait, signUp fills the form with a new number and stops on the OTP
 * screen, and otpSentTo gives the code the server sent so the right or a wrong one can be typed.
 */
package in.zalbelor.trackerapp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.github.paolorotolo.appintro.AppIntro;

import in.zalbelor.trackerapp.activity.dashboard.DashboardActivity;
import in.zalbelor.trackerapp.activity.intro.IntroScreen;
import in.zalbelor.trackerapp.activity.mobileVerification.MobileVerificationActivity;
import in.zalbelor.trackerapp.activity.signup.SingupActivity;
import in.zalbelor.trackerapp.activity.termNcondition.TermConditionActivity;
import in.zalbelor.trackerapp.data.prefs.PreferencesManager;
import in.zalbelor.trackerapp.data.remote.model.response.User;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends AppTest {

    /** Starts the app from its icon; the splash waits up to 4 s for a location fix. */
    private void launch() {
        host.launch();
        // Five seconds of main-looper time is one more than the splash's longest wait of 4 s, so
        // the splash has moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Sign-up screen to OTP screen with a new number. */
    private String signUp() {
        String mobile = newMobile();
        host.type("nameEt", "Asha");
        host.type("phoneEt", mobile);
        host.type("emailEt", "asha@example.com");
        host.click("signupBtn");
        // The OTP screen may take up to 10 s to open after the sign-up request.
        assertTrue(host.waitForScreen(MobileVerificationActivity.class, 10000));
        return mobile;
    }

    @Test
    public void newUserGoesFromLauncherThroughIntroSignupAndOtpToDashboard() {
        // Clearing the stored user makes the launch take the new-user path through the intro.
        clearStoredUser();
        launch();
        assertTrue(host.waitForScreen(IntroScreen.class, 10000));
        ImageView slide = (ImageView) host.view("introIv");
        Drawable image = slide.getDrawable();
        assertNotNull(image);

        host.click("SKIP");
        assertTrue(host.current() instanceof SingupActivity);
        host.click("termCondition");
        assertTrue(host.current() instanceof TermConditionActivity);
        assertTrue(host.screenText().contains("one-time password"));
        host.back();

        String mobile = signUp();
        // The OTP screen shows the number the code was sent to.
        assertTrue(host.screenText().contains(mobile));
        host.type("otpView", otpSentTo(mobile));
        assertTrue(host.waitForScreen(DashboardActivity.class, 10000));
        assertEquals(mobile, PreferencesManager.getObject("user_info", User.class).getMobile());
        // The stored permission object's isRedar flag must be true after sign-up.
        assertTrue(PreferencesManager.getObject("user_permission",
                in.zalbelor.trackerapp.data.remote.model.response.UserPermission.class).isRedar());
        waitFor(() -> host.screenText().contains("Devices"));
    }

    @Test
    public void storedUserGoesStraightToDashboardAndIntroRoutesByUser() {
        signIn(newMobile());
        launch();
        assertTrue(host.waitForScreen(DashboardActivity.class, 10000));

        host.start(new Intent(app(), IntroScreen.class));
        ((AppIntro) host.current()).getPager().setCurrentItem(2);
        host.click("DONE");
        assertTrue(host.current() instanceof DashboardActivity);
    }

    @Test
    public void wrongOtpRefusedSignupAndEmptyOtpShowTheirErrors() {
        clearStoredUser();
        host.start(new Intent(app(), SingupActivity.class));
        host.type("nameEt", "Asha");
        // Two digits are too short for a mobile number, and the screen must stay on sign-up.
        host.type("phoneEt", "12");
        host.click("signupBtn");
        waitFor(() -> host.screenText().contains("Please enter a valid mobile number"));
        assertTrue(host.current() instanceof SingupActivity);

        String mobile = signUp();
        host.click("verifyBtn");
        // Verifying with nothing typed gives a toast, not a request.
        assertEquals("Please enter valid OTP", host.latestToast());

        String otp = otpSentTo(mobile);
        // The sent code plus one, wrapped and padded to six digits, is never the sent code: 123456
        // gives "123457" and 999999 gives 1000000 % 1000000 = 0, typed as "000000".
        host.type("otpView", String.format("%06d", (Integer.parseInt(otp) + 1) % 1000000));
        waitFor(() -> host.screenText().contains("Invalid OTP"));
        assertTrue(host.current() instanceof MobileVerificationActivity);
    }
}
