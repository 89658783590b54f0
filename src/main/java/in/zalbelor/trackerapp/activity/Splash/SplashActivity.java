/*
 * Launch screen that first requests a device location, then checks for a stored user and routes to
 * the dashboard or the intro screen. onCreate starts the location request, then applies the saved
 * language as the default Locale and the resource configuration. Both location callbacks store any
 * fix in AppController and then ask the presenter for user info. The presenter responds by calling
 * openDashboardActivity or openSignupActivity.
 */
package in.zalbelor.trackerapp.activity.Splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.LocationRequest;
import com.peldelix.hawkitrack.databinding.ActivitySplashScreenBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.location.CommandLocation;
import in.zalbelor.location.callback.LocationResultCallback;
import in.zalbelor.trackerapp.AppController;
import in.zalbelor.trackerapp.activity.contract.SplashActivityContract;
import in.zalbelor.trackerapp.activity.dashboard.DashboardActivity;
import in.zalbelor.trackerapp.activity.intro.IntroScreen;

import java.util.Locale;

public class SplashActivity extends BaseMvpActivity<SplashActivityPresenter> implements SplashActivityContract.View {

    private static final String TAG = SplashActivity.class.getSimpleName();
    private ActivitySplashScreenBinding binding;

    @Override
    public SplashActivityPresenter createPresenter() {
        return new SplashActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userLocation();
        // The language code comes from the repository through the presenter and interactor; the
        // Locale built from it becomes the JVM default and the resources configuration, so strings
        // resolved afterwards use that language.
        String languageToLoad = mPresenter.getLanguage();
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        // A fresh Configuration is used, so only the locale is set and every other field keeps its
        // default value.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    @Override
    public void openDashboardActivity() {
        // finish() comes before startActivity, but finish only schedules the close, so the new
        // screen still starts; the splash leaves the back stack and Back from the next screen does
        // not return here.
        finish();
        startActivity(new Intent(context, DashboardActivity.class));
    }

    @Override
    public void openSignupActivity() {
        finish();
        startActivity(new Intent(context, IntroScreen.class));
    }

    @Override
    public void userLocation() {
        // Balanced power accuracy, with updates every 2000 ms and no faster than every 1000 ms;
        // the builder below falls back to the last known location after 4000 ms.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(1000);

        // Continue to the user check whether or not a location fix arrives
        new CommandLocation.Builder(context)
                .setRequestMode(1)
                .setLocationRequest(locationRequest)
                .setFallBackToLastLocationTime(4000)
                .setLocationResultCallback(new LocationResultCallback() {
                    @Override
                    public void onLocationReceived(Location location) {
                        // Stored before the user lookup so that later screens can read it through
                        // AppController.getLocation.
                        AppController.setLocation(location);
                        mPresenter.getUserInfo();
                    }

                    @Override
                    public void noLocationReceived() {
                        // With no fix, the stored location keeps its previous value, which is null
                        // on a fresh process, and navigation goes ahead anyway.
                        mPresenter.getUserInfo();
                    }
                })
                .start();
    }
}
