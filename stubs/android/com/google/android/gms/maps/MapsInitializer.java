// Stand-in for Google Maps Android API's MapsInitializer (com.google.android.gms.maps): the Maps SDK
// needs the Google Play services app, which these machines lack. The stand-in maps have nothing to
// load from Google Play services, so initializing always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        return ConnectionResult.SUCCESS;
    }
}
