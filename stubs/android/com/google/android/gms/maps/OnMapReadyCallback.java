// Stand-in for Google Maps Android API's OnMapReadyCallback (com.google.android.gms.maps): the Maps
// SDK needs the Google Play services app, which these machines lack.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
