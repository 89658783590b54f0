// Stand-in for Google Maps Android API's CameraUpdate (com.google.android.gms.maps): the Maps SDK
// needs the Google Play services app, which these machines lack. A camera move made by
// CameraUpdateFactory; GoogleMap works out the new camera from it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    /** New target, or null to keep the current one. */
    final LatLng target;
    /** New zoom, or NaN to keep the current one. */
    final float zoom;
    /** Bounds to fit, or null. */
    final LatLngBounds bounds;
    /** Padding in pixels around the fitted bounds. */
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
