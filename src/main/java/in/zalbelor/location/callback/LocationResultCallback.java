package in.zalbelor.location.callback;

import android.location.Location;

/**
 * Receives the single result of a CommandLocation request, on the main thread.
 */
public interface LocationResultCallback {

    void onLocationReceived(Location location);

    /**
     * Neither a fix nor a last known location could be had, or location permission is missing.
     */
    void noLocationReceived();
}
