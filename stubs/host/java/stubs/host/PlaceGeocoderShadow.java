/*
 * Part of the host stand-in for the Android device (see AppHost): the phone's geocoder service.
 * Robolectric's Geocoder finds no address; a phone's answers reverse geocoding with the address of
 * the place at that position. This shadow answers with the nearest place of the Places stand-in's
 * directory (PlaceDirectory). Robolectric takes it for the start command and the tests through
 * src/test/resources/robolectric.properties.
 */
package stubs.host;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceDirectory;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class PlaceGeocoderShadow {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        Place place = PlaceDirectory.nearest(new LatLng(latitude, longitude));
        if (maxResults > 0 && place != null) {
            Address address = new Address(Locale.getDefault());
            address.setFeatureName(place.getName().toString());
            address.setAddressLine(0, place.getAddress().toString());
            address.setLatitude(place.getLatLng().latitude);
            address.setLongitude(place.getLatLng().longitude);
            address.setCountryCode("IN");
            found.add(address);
        }
        return found;
    }
}
