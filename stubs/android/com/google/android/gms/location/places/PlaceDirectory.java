// Stand-in data for the legacy Google Places API for Android (not a Places API type): that API ran
// inside the Google Play services app, which these machines lack, and Google no longer serves it.
// The places it can answer with: a few Indian cities and landmarks with their real positions.
// Searched by GeoDataApi and by the stand-in autocomplete screen; the host's geocoder answers
// with the nearest of them.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlaceDirectory {

    /** Predictions per query, as the Places API gives at most five. */
    static final int MAX_PREDICTIONS = 5;

    private static final class Entry {
        final Place place;
        final boolean city;
        final String country;

        Entry(String id, String name, String address, double lat, double lng, boolean city) {
            this.place = new Place(id, name, address, new LatLng(lat, lng));
            this.city = city;
            this.country = "IN";
        }
    }

    private static final Entry[] ENTRIES = {
            new Entry("in-city-new-delhi", "New Delhi", "New Delhi, Delhi, India", 28.6139, 77.2090, true),
            new Entry("in-city-mumbai", "Mumbai", "Mumbai, Maharashtra, India", 19.0760, 72.8777, true),
            new Entry("in-city-bengaluru", "Bengaluru", "Bengaluru, Karnataka, India", 12.9716, 77.5946, true),
            new Entry("in-city-chennai", "Chennai", "Chennai, Tamil Nadu, India", 13.0827, 80.2707, true),
            new Entry("in-city-kolkata", "Kolkata", "Kolkata, West Bengal, India", 22.5726, 88.3639, true),
            new Entry("in-city-hyderabad", "Hyderabad", "Hyderabad, Telangana, India", 17.3850, 78.4867, true),
            new Entry("in-city-pune", "Pune", "Pune, Maharashtra, India", 18.5204, 73.8567, true),
            new Entry("in-city-ahmedabad", "Ahmedabad", "Ahmedabad, Gujarat, India", 23.0225, 72.5714, true),
            new Entry("in-city-jaipur", "Jaipur", "Jaipur, Rajasthan, India", 26.9124, 75.7873, true),
            new Entry("in-city-lucknow", "Lucknow", "Lucknow, Uttar Pradesh, India", 26.8467, 80.9462, true),
            new Entry("in-city-agra", "Agra", "Agra, Uttar Pradesh, India", 27.1767, 78.0081, true),
            new Entry("in-poi-india-gate", "India Gate", "Rajpath, New Delhi, Delhi 110001, India", 28.6129, 77.2295, false),
            new Entry("in-poi-gateway-of-india", "Gateway of India", "Apollo Bandar, Colaba, Mumbai, Maharashtra 400001, India", 18.9220, 72.8347, false),
            new Entry("in-poi-taj-mahal", "Taj Mahal", "Dharmapuri, Tajganj, Agra, Uttar Pradesh 282001, India", 27.1751, 78.0421, false),
            new Entry("in-poi-hawa-mahal", "Hawa Mahal", "Hawa Mahal Rd, Badi Choupad, Jaipur, Rajasthan 302002, India", 26.9239, 75.8267, false),
            new Entry("in-poi-charminar", "Charminar", "Char Kaman, Ghansi Bazaar, Hyderabad, Telangana 500002, India", 17.3616, 78.4747, false),
            new Entry("in-poi-victoria-memorial", "Victoria Memorial", "1 Queens Way, Maidan, Kolkata, West Bengal 700071, India", 22.5448, 88.3426, false),
    };

    private PlaceDirectory() {
    }

    /**
     * Places whose name or address contains text (ignoring case) and that pass the filter
     * (country; regions and cities give cities, establishment gives landmarks). Places inside
     * bias come first, as the Places API leans towards the given area without excluding the rest.
     */
    public static List<Place> search(String text, LatLngBounds bias, AutocompleteFilter filter) {
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        List<Place> inside = new ArrayList<>();
        List<Place> outside = new ArrayList<>();
        for (Entry entry : ENTRIES) {
            if (!passes(entry, filter)) {
                continue;
            }
            String name = entry.place.getName().toString().toLowerCase(Locale.ROOT);
            String address = entry.place.getAddress().toString().toLowerCase(Locale.ROOT);
            if (!name.contains(wanted) && !address.contains(wanted)) {
                continue;
            }
            if (bias == null || bias.contains(entry.place.getLatLng())) {
                inside.add(entry.place);
            } else {
                outside.add(entry.place);
            }
        }
        List<Place> found = new ArrayList<>(inside);
        found.addAll(outside);
        return Collections.unmodifiableList(found);
    }

    /** The place nearest to position (on a flat map, near enough for a city's distances). */
    public static Place nearest(LatLng position) {
        Place nearest = null;
        double best = Double.MAX_VALUE;
        double scale = Math.cos(Math.toRadians(position.latitude));
        for (Entry entry : ENTRIES) {
            LatLng at = entry.place.getLatLng();
            double dLat = at.latitude - position.latitude;
            double dLng = (at.longitude - position.longitude) * scale;
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = entry.place;
            }
        }
        return nearest;
    }

    /** The place with that id, or null. */
    public static Place byId(String placeId) {
        for (Entry entry : ENTRIES) {
            if (entry.place.getId().equals(placeId)) {
                return entry.place;
            }
        }
        return null;
    }

    private static boolean passes(Entry entry, AutocompleteFilter filter) {
        if (filter == null) {
            return true;
        }
        if (filter.getCountry() != null && !filter.getCountry().equalsIgnoreCase(entry.country)) {
            return false;
        }
        switch (filter.getTypeFilter()) {
            case AutocompleteFilter.TYPE_FILTER_REGIONS:
            case AutocompleteFilter.TYPE_FILTER_CITIES:
                return entry.city;
            case AutocompleteFilter.TYPE_FILTER_ESTABLISHMENT:
                return !entry.city;
            default:
                return true;
        }
    }
}
