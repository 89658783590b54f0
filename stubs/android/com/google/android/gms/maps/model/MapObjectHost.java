// Stand-in plumbing for the Google Maps Android API stand-in (not a Maps API type): the Maps SDK
// needs the Google Play services app, which these machines lack. Markers, polylines and circles
// report their changes through this to the GoogleMap that made them.
package com.google.android.gms.maps.model;

public interface MapObjectHost {
    /** Something drawn on the map changed; the map view redraws. */
    void changed();

    /** The marker, polyline or circle is taken off the map. */
    void remove(Object mapObject);

    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    boolean isInfoWindowShown(Marker marker);
}
