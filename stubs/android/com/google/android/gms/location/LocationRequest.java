package com.google.android.gms.location;

/**
 * Stand-in for Google Play services' com.google.android.gms.location.LocationRequest
 * (play-services-location is not used here: its fused provider needs the Google Play services app).
 * It only carries the settings; in.zalbelor.location.CommandLocation reads them and requests
 * locations from Android's LocationManager. Defaults follow the real class: balanced power,
 * one hour between updates, ten minutes at the fastest.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    private long interval = 60 * 60 * 1000;

    private long fastestInterval = 10 * 60 * 1000;

    public LocationRequest() {
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Wanted time between updates, in milliseconds.
     */
    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Shortest time between updates, in milliseconds. Kept for the callers; LocationManager has
     * no such bound, so CommandLocation goes by the interval alone.
     */
    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }
}
