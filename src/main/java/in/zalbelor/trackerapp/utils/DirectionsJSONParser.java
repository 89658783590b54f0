/*
 * Turns a directions JSON response into plain coordinate lists. parse walks routes, legs and
 * steps, and hands each step's encoded polyline to decodePoly. It then flattens the decoded points
 * into one list of latitude/longitude string maps per route. decodePoly keeps running latitude and
 * longitude totals, because each encoded point is a delta from the previous one.
 */
package in.zalbelor.trackerapp.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsJSONParser {
    /**
     * Returns the routes completed before any error. A missing key or wrong type stops the walk,
     * so the partly built path and all later routes are left out. An empty routes array gives an
     * empty list.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jsonObject) {
        JSONArray jRoutes = null;
        JSONArray jLegs = null;
        JSONArray jSteps = null;
        List<List<HashMap<String, String>>> routes = new ArrayList();
        try {
            jRoutes = jsonObject.getJSONArray("routes");
            for (int j = 0; j < jRoutes.length(); j++) {
                jLegs = ((JSONObject) jRoutes.get(j)).getJSONArray("legs");
                List path = new ArrayList();
                for (int i = 0; i < jLegs.length(); i++) {
                    jSteps = ((JSONObject) jLegs.get(i)).getJSONArray("steps");
                    for (int k = 0; k < jSteps.length(); k++) {
                        List<LatLng> list = decodePoly((String) ((JSONObject) ((JSONObject) jSteps.get(k)).get("polyline")).get("points"));
                        for (int l = 0; l < list.size(); l++) {
                            HashMap<String, String> hashMap = new HashMap();
                            // Coordinates are stored as strings, so callers must parse them back
                            // to doubles.
                            hashMap.put("latitude", Double.toString(list.get(l).latitude));
                            hashMap.put("longitude", Double.toString(list.get(l).longitude));
                            path.add(hashMap);
                        }
                    }
                }
                // one path per route, its legs one after another
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routes;
    }

    // Decodes an encoded polyline string into a list of coordinates.
    private List<LatLng> decodePoly(String encoded) {
        // Each point is two variable-length values, latitude then longitude, sent as 5-bit chunks
        // offset by 63, with bit 32 meaning more chunks follow; a truncated string makes charAt
        // throw, which parse's general catch absorbs.
        int len = encoded.length();
        List<LatLng> poly = new ArrayList();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < len) {
            int index2;
            int shift = 0;
            int result = 0;
            while (true) {
                index2 = index + 1;
                int b = encoded.charAt(index) - 63;
                result |= (b & 31) << shift;
                shift += 5;
                if (b < 32) {
                    break;
                }
                index = index2;
            }
            // The low bit carries the sign: result 2 decodes to 2>>1 = 1, while result 1 decodes
            // to ~0 = -1, both in units of 1e-5 degrees.
            if ((result & 1) != 0) {
                result = ~(result >> 1);
            } else {
                result >>= 1;
            }
            // newLat holds the latitude until the longitude is read, and index2 already points at
            // the longitude's first character.
            int newLat = lat + result;
            shift = 0;
            result = 0;
            do {
                index = index2 + 1;
                int b = encoded.charAt(index2) - 63;
                result |= (b & 31) << shift;
                shift += 5;
                if (b < 32) {
                    break;
                }
                index2 = index;
            } while (true);
            if ((result & 1) != 0) {
                result = ~(result >> 1);
            } else {
                result >>= 1;
            }
            lng += result;
            // Totals are scaled by 1e5, so a running latitude of 4000000 becomes 40.0 degrees.
            poly.add(new LatLng(((double) newLat) / 100000.0d, ((double) lng) / 100000.0d));
            lat = newLat;
        }
        return poly;
    }
}
