/*
 * Finds the device location through Android's LocationManager, picking the network or GPS provider
 * by the Method given at construction and falling back to the other when the first is off.
 * getLocation first tries the chosen provider's last known fix and otherwise registers this object
 * for updates through requestUpdates. Fixes then arrive in onLocationChanged, and provider
 * shutdowns arrive in onProviderDisabled, which may switch providers or report failure. Results go
 * to the listener passed to getLocation, and the latest update is kept in a static field shared by
 * all instances. Static helpers open the location settings screen and turn a coordinate into
 * address text.
 */
package in.zalbelor.trackerapp.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import java.util.List;
import java.util.Locale;

public class LocatorUtils implements LocationListener {
    /**
     * Passed to requestLocationUpdates as the minimum distance in meters between updates,
     * alongside TIME_INTERVAL as the minimum gap in milliseconds.
     */
    private static final int DISTANCE_INTERVAL = 1;
    private static final String LOG_TAG = "locator";
    private static final int TIME_INTERVAL = 1000;
    /**
     * Static, so a fix received by any instance is replayed to later getLocation calls on every
     * instance; only onLocationChanged sets it, never a last known lookup.
     */
    private static Location mCachedPosition;
    private Listener callback;
    private Context context;
    private LocationManager locationManager;
    private Method method;
    private boolean singleUpdate = false;

    public interface Listener {
        void onLocationFound(Location location);

        void onLocationNotFound();
    }

    /**
     * Chooses the provider to try first; only the _THEN_ variants let onProviderDisabled switch to
     * the other provider while listening.
     */
    public enum Method {
        NETWORK,
        GPS,
        NETWORK_THEN_GPS,
        GPS_THEN_NETWORK
    }

    public LocatorUtils(Context context, Method method) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.method = method;
    }

    /**
     * A cached fix is delivered at once, but the lookup still continues, so the listener can be
     * called more than once. A last known fix ends the call without registering for updates, and
     * then singleUpdate has no effect. Here NETWORK behaves like NETWORK_THEN_GPS and GPS like
     * GPS_THEN_NETWORK, since each tries the other provider when its own is off. With both
     * providers off it only logs, and the listener hears nothing.
     */
    public void getLocation(Boolean singleUpdate, Listener callback) {
        if (!(mCachedPosition == null || callback == null)) {
            callback.onLocationFound(mCachedPosition);
        }
        this.singleUpdate = singleUpdate.booleanValue();
        this.callback = callback;
        Location temp = null;
        switch (this.method) {
            case NETWORK:
            case NETWORK_THEN_GPS:
                // Only the preferred provider's last known fix is checked; the other provider's
                // stored fix is never consulted.
                temp = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (temp != null) {
                    Log.d(LOG_TAG, "Last known location found for network provider : " + temp.toString());
                    this.callback.onLocationFound(temp);
                    return;
                }
                Log.d(LOG_TAG, "Checking if Network provider is enable");
                if (isProviderEnable(LocationManager.NETWORK_PROVIDER)) {
                    Log.d(LOG_TAG, "Network provide is enable, requesting location update");
                    requestUpdates(LocationManager.NETWORK_PROVIDER);
                    return;
                }
                Log.d(LOG_TAG, "Network provide is disabled");
                Log.d(LOG_TAG, "Checking if GPS provider is enable");
                if (isProviderEnable(LocationManager.GPS_PROVIDER)) {
                    Log.d(LOG_TAG, "Gps provide is enable, requesting location update");
                    requestUpdates(LocationManager.GPS_PROVIDER);
                    return;
                }
                Log.d(LOG_TAG, "GPS provide is disabled");
                Log.d(LOG_TAG, "Both provide is disable, Prompt user to enable one of them");
                return;
            case GPS:
            case GPS_THEN_NETWORK:
                temp = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (temp != null) {
                    Log.d(LOG_TAG, "Last known location found for GPS provider : " + temp.toString());
                    this.callback.onLocationFound(temp);
                    return;
                }
                Log.d(LOG_TAG, "Checking if GPS provider is enable");
                if (isProviderEnable(LocationManager.GPS_PROVIDER)) {
                    Log.d(LOG_TAG, "Gps provide is enable, requesting location update");
                    requestUpdates(LocationManager.GPS_PROVIDER);
                    return;
                }
                Log.d(LOG_TAG, "GPS provide is disabled");
                Log.d(LOG_TAG, "Checking if Network provider is enable");
                if (isProviderEnable(LocationManager.NETWORK_PROVIDER)) {
                    Log.d(LOG_TAG, "Network provide is enable, requesting location update");
                    requestUpdates(LocationManager.NETWORK_PROVIDER);
                    return;
                }
                Log.d(LOG_TAG, "Network provide is disabled");
                Log.d(LOG_TAG, "Both provide is disable, Prompt user to enable one of them");
                return;
            default:
                return;
        }
    }

    /**
     * True when either provider is enabled, for every method: getProvider swaps to the other
     * provider when the preferred one is off, so GPS off and network on yields network, which is
     * enabled.
     */
    public boolean hasLocationEnabled() {
        return isProviderEnable(this.method);
    }

    private boolean isProviderEnable(String provide) {
        return this.locationManager.isProviderEnabled(provide);
    }

    private boolean isProviderEnable(Method method) {
        return isProviderEnable(getProvider(method));
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Returns the preferred provider if it is enabled, otherwise the other one, without checking
     * whether that one is enabled.
     */
    private String getProvider(Method method) {
        switch (method) {
            case NETWORK:
            case NETWORK_THEN_GPS:
                return isProviderEnable(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            case GPS:
            case GPS_THEN_NETWORK:
                return isProviderEnable(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            default:
                return "";
        }
    }

    /**
     * Registers only the network or GPS provider. A disabled provider or any other name goes
     * through onProviderDisabled, so the fallback rules there decide what happens next.
     */
    private void requestUpdates(String provider) {
        if (this.locationManager.isProviderEnabled(provider)) {
            if (provider.contentEquals(LocationManager.NETWORK_PROVIDER)) {
                Log.d(LOG_TAG, "Network connected, start listening : " + provider);
                // requestLocationUpdates needs location permission granted beforehand and a Looper
                // on the calling thread.
                this.locationManager.requestLocationUpdates(provider, TIME_INTERVAL, DISTANCE_INTERVAL, this);
            } else if (provider.contentEquals(LocationManager.GPS_PROVIDER)) {
                Log.d(LOG_TAG, "Mobile network connected, start listening : " + provider);
                this.locationManager.requestLocationUpdates(provider, TIME_INTERVAL, DISTANCE_INTERVAL, this);
            } else {
                Log.d(LOG_TAG, "Proper network not connected for provider : " + provider);
                onProviderDisabled(provider);
            }
            return;
        }
        onProviderDisabled(provider);
    }

    public void cancel() {
        Log.d(LOG_TAG, "Locating canceled.");
        this.locationManager.removeUpdates(this);
    }

    /**
     * Called by LocationManager for each fix. With singleUpdate the listener is removed before the
     * callback, so no further fixes follow. The fix is cached only after the callback returns.
     */
    public void onLocationChanged(Location location) {
        Log.d(LOG_TAG, "Location found : " + location.getLatitude() + ", " + location.getLongitude()
                + (location.hasAccuracy() ? " : +- " + location.getAccuracy() + " meters" : ""));
        if (this.singleUpdate) {
            this.locationManager.removeUpdates(this);
        }
        this.callback.onLocationFound(location);
        mCachedPosition = location;
    }

    /**
     * Reached both from requestUpdates and from LocationManager when a watched provider is turned
     * off. Only the first-choice provider of NETWORK_THEN_GPS or GPS_THEN_NETWORK triggers a
     * switch. For plain NETWORK or GPS, or when the fallback provider goes off, it only logs.
     */
    public void onProviderDisabled(String provider) {
        Log.d(LOG_TAG, "Provider disabled : " + provider);
        if (this.method == Method.NETWORK_THEN_GPS && provider.contentEquals(LocationManager.NETWORK_PROVIDER)) {
            Log.d(LOG_TAG, "Request updates from GPS provider, network provider disabled.");
            Log.d(LOG_TAG, "Checking if GPS provider is enable");
            if (isProviderEnable(LocationManager.GPS_PROVIDER)) {
                Log.d(LOG_TAG, "GPS provider is enable, Requesting Update");
                requestUpdates(LocationManager.GPS_PROVIDER);
                return;
            }
            Log.d(LOG_TAG, "Non provide is enable, Send onLocationNotFound call back");
            // Updates are removed before onLocationNotFound, so no fix arrives after the failure
            // callback.
            this.locationManager.removeUpdates(this);
            this.callback.onLocationNotFound();
        } else if (this.method == Method.GPS_THEN_NETWORK && provider.contentEquals(LocationManager.GPS_PROVIDER)) {
            Log.d(LOG_TAG, "Request updates from NETWORK provider, gps provider disabled.");
            Log.d(LOG_TAG, "Checking if NETWORK provider is enable");
            if (isProviderEnable(LocationManager.NETWORK_PROVIDER)) {
                Log.d(LOG_TAG, "NETWORK provider is enable, Requesting Update");
                requestUpdates(LocationManager.NETWORK_PROVIDER);
                return;
            }
            Log.d(LOG_TAG, "Non provide is enable, Send onLocationNotFound call back");
            this.locationManager.removeUpdates(this);
            this.callback.onLocationNotFound();
        }
    }

    public void onProviderEnabled(String provider) {
        Log.d(LOG_TAG, "Provider enabled : " + provider);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(LOG_TAG, "Provided status changed : " + provider + " : status : " + status);
    }

    /**
     * Reverse-geocodes one coordinate in the default locale, blocking while the lookup runs, and
     * joins every address line of the first match, each followed by a newline. Any failure,
     * including an empty result list where get(0) throws, yields an empty string.
     */
    public static String getCompleteAddressString(Context context, double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                // getMaxAddressLineIndex is inclusive, hence <=; when it is -1, no lines are added
                // and the text stays empty.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
                Log.w(LOG_TAG, strReturnedAddress.toString());
            } else {
                Log.w(LOG_TAG, "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(LOG_TAG, "Canont get Address!");
        }
        return strAdd;
    }
}
