// Stand-in for Google Maps Android API's BitmapDescriptor (com.google.android.gms.maps.model): the
// Maps SDK needs the Google Play services app, which these machines lack. Own code written from the
// app's calls: says which image a marker is drawn with (a drawable resource, a bitmap, or the
// default pin in a hue).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** Test-facing: the drawable resource id, or 0 when the image is not a resource. */
    public int getResourceId() {
        return resourceId;
    }

    /** Test-facing: the bitmap, or null when the image is not a bitmap. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Test-facing: the hue of the default pin (used when there is neither resource nor bitmap). */
    public float getHue() {
        return hue;
    }
}
