package in.zalbelor.trackerapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import in.zalbelor.trackerapp.activity.dashboard.DashboardActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.prefs.PreferencesManager;
import in.zalbelor.trackerapp.data.remote.model.request.SignupRequest;
import in.zalbelor.trackerapp.data.remote.model.response.VerifyOtpResponse;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.host.AppHost;
import stubs.server.TrackerServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the app's tests: the server replacement runs once for all of them, the app reaches it
 * through the tracker.server setting, and each test drives the screens through the host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static TrackerServer server;
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private static final AtomicInteger numbers = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    protected AppHost host;

    @Before
    public void startServer() throws IOException {
        synchronized (AppTest.class) {
            if (server == null) {
                server = TrackerServer.start(new PrintStream(console, true));
                System.setProperty("tracker.server", server.root());
            }
        }
        host = new AppHost();
        freshSnackbars();
    }

    /**
     * Material's snackbar queue is a static that outlives a test: one left showing by an earlier
     * test, whose timeout went with that test's looper, would hold back every new one.
     */
    private static void freshSnackbars() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the dashboard, as the app does for a stored user, and waits until it has loaded. */
    protected void startDashboard() {
        host.start(new Intent(app(), DashboardActivity.class));
        waitFor(() -> loaded(DashboardActivity.class));
    }

    /** The screen is on top and no loading dialog covers it. */
    protected boolean loaded(Class<? extends Activity> screen) {
        return screen.isInstance(host.current()) && host.dialog() == null;
    }

    /** A ten-digit mobile number no other test uses. */
    protected static String newMobile() {
        return String.valueOf(9000000000L + numbers.incrementAndGet());
    }

    /** The OTP the server last "sent" to this number, read from its console as a user reads an SMS. */
    protected static String otpSentTo(String mobile) {
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d+)").matcher(console.toString());
        String otp = null;
        while (m.find()) {
            otp = m.group(1);
        }
        return otp;
    }

    /**
     * Signs the number up (an existing account is kept) and in with the OTP the server "sent",
     * storing what the OTP screen stores.
     */
    protected static void signIn(String mobile) {
        DataRepositoryImpl repository = new DataRepositoryImpl();
        SignupRequest signup = new SignupRequest();
        signup.setName("Ravi");
        signup.setMobileno(mobile);
        repository.singupRequest(signup).blockingFirst();
        VerifyOtpResponse verified = repository.verifyOTP(mobile, otpSentTo(mobile)).blockingFirst();
        repository.saveUser(verified.getUser());
        repository.saveMobile(verified.getUser().getMobile());
        repository.saveUserPermission(verified.getUserPermission());
    }

    /** What the server printed since the tests began (pushes, commands, e-mails). */
    protected static String serverConsole() {
        return console.toString();
    }

    protected void waitFor(java.util.function.BooleanSupplier condition) {
        assertTrue("timed out", host.waitFor(condition, 10000));
    }

    /**
     * Puts the server's device on a paid plan of the given type. Test code only: the billing
     * stand-in never takes payment, so the app alone can't reach a paid plan.
     */
    protected static void setPaidPlan(String imei, int deviceType) {
        try {
            Field storeField = TrackerServer.class.getDeclaredField("store");
            storeField.setAccessible(true);
            Object store = storeField.get(server);
            synchronized (store) {
                Field devices = store.getClass().getDeclaredField("devices");
                devices.setAccessible(true);
                Object device = ((java.util.Map<?, ?>) devices.get(store)).get(imei);
                Field type = device.getClass().getDeclaredField("type");
                type.setAccessible(true);
                type.setInt(device, deviceType);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected void clearStoredUser() {
        PreferencesManager.clear();
    }
}
