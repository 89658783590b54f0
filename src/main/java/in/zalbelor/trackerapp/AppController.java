/*
 * Application subclass that sets up app-wide services when the process starts and holds one shared
 * Location in a static field. onCreate initializes preferences, Firebase and ACRA crash reporting,
 * then plants a Timber tree. The splash screen stores a location fix through setLocation, and
 * getLocation reads it back.
 */
package in.zalbelor.trackerapp;

import android.app.Application;
import android.location.Location;

import com.app.trenchtech.R;
import com.google.firebase.FirebaseApp;

import in.zalbelor.trackerapp.data.prefs.PreferencesManager;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

import timber.log.Timber;

/**
 * ACRA builds crash reports from only the listed fields, sends them by mail, and shows the user a
 * toast whose text is the app name string.
 */
@ReportsCrashes(
        customReportContent = {
                ReportField.APP_VERSION_CODE,
                ReportField.APP_VERSION_NAME,
                ReportField.ANDROID_VERSION,
                ReportField.PHONE_MODEL,
                ReportField.CUSTOM_DATA,
                ReportField.STACK_TRACE,
        },
        formKey = "",
        mailTo = "crash-reports@tracker.example",
        mode = ReportingInteractionMode.TOAST,
        resToastText = R.string.app_name)
public class AppController extends Application {

    // Shared by the whole process and null until setLocation is first called; it is not persisted,
    // so a restarted process starts with null again.
    private static Location location;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the preferences manager has the
        // application context before any screen reads settings.
        PreferencesManager.init(this);
        FirebaseApp.initializeApp(this);
        ACRA.init(this);
        // Tree that discards all log output
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
            }
        });
    }

    // Returns null when no fix has been stored yet, for example when the splash screen received no
    // location.
    public static Location getLocation() {
        return location;
    }

    public static void setLocation(Location location) {
        AppController.location = location;
    }
}
