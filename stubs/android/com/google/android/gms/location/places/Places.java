// Stand-in for the legacy Google Places API for Android's Places entry point
// (com.google.android.gms.location.places): that API ran inside the Google Play services app, which
// these machines lack, and Google no longer serves it.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {

    public static final Api GEO_DATA_API = new Api("Places.GEO_DATA_API");

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
