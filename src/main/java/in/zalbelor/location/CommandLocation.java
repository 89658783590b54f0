package in.zalbelor.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import in.zalbelor.location.callback.LocationResultCallback;

/**
 * Gets one location from Android's LocationManager. Updates are requested from the provider that
 * matches the request's priority (GPS for high accuracy, network otherwise, else any enabled
 * provider other than passive) at the request's interval; the first fix is handed to the callback
 * and the updates stop. If no fix comes within the fall-back time, the newest last known location
 * of all providers is handed over instead, or noLocationReceived is called when there is none.
 * Missing location permission also ends in noLocationReceived. The callback always runs on the
 * main thread, after start() has returned, and exactly once.
 */
public class CommandLocation {

    private static final long DEFAULT_FALL_BACK_MILLIS = 10 * 1000;

    private final LocationManager locationManager;
    private final LocationRequest locationRequest;
    private final long fallBackTime;
    private final LocationResultCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean finished;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (finished) {
                return;
            }
            finished = true;
            handler.removeCallbacks(fallBack);
            locationManager.removeUpdates(this);
            callback.onLocationReceived(location);
        }

        // Abstract before API 30, so older platforms need them.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable fallBack = this::deliverLastKnownLocation;

    private CommandLocation(Builder builder) {
        locationManager = (LocationManager) builder.context.getSystemService(Context.LOCATION_SERVICE);
        locationRequest = builder.locationRequest;
        fallBackTime = builder.fallBackTime;
        callback = builder.callback;
    }

    private void start() {
        String provider = chooseProvider();
        if (provider == null) {
            handler.post(fallBack);
            return;
        }
        try {
            locationManager.requestLocationUpdates(provider, locationRequest.getInterval(), 0f,
                    listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            finished = true;
            handler.post(callback::noLocationReceived);
            return;
        }
        handler.postDelayed(fallBack, fallBackTime);
    }

    private String chooseProvider() {
        String wanted = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (locationManager.isProviderEnabled(wanted)) {
            return wanted;
        }
        for (String provider : locationManager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                return provider;
            }
        }
        return null;
    }

    private void deliverLastKnownLocation() {
        if (finished) {
            return;
        }
        finished = true;
        locationManager.removeUpdates(listener);
        Location newest = null;
        try {
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            newest = null;
        }
        if (newest != null) {
            callback.onLocationReceived(newest);
        } else {
            callback.noLocationReceived();
        }
    }

    public static class Builder {

        private final Context context;
        private LocationRequest locationRequest = new LocationRequest();
        private long fallBackTime = DEFAULT_FALL_BACK_MILLIS;
        private LocationResultCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Callers pass 1, one fix from location updates, which is the only way this class works
         * and also what happens without this call.
         */
        public Builder setRequestMode(int requestMode) {
            return this;
        }

        /**
         * Without this call a default request is used: balanced power, so the network provider.
         */
        public Builder setLocationRequest(LocationRequest locationRequest) {
            this.locationRequest = locationRequest;
            return this;
        }

        /**
         * Milliseconds to wait for a fix before the last known location is used; 10 s unless set.
         */
        public Builder setFallBackToLastLocationTime(long millis) {
            this.fallBackTime = millis;
            return this;
        }

        public Builder setLocationResultCallback(LocationResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public void start() {
            new CommandLocation(this).start();
        }
    }
}
