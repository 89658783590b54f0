package stubs.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google's Directions API (maps/api/directions/json), which the route planner asks
 * for the road through its start, stops and end; Google's service can't be had here. It answers
 * in that API's JSON format (status, routes[].legs[].steps[].polyline.points as an encoded
 * polyline, with distances), from the points given: origin, destination and the "|"-separated
 * waypoints, each "lat,lng". There are no roads: each leg is one straight step between two
 * consecutive points.
 */
final class Directions {

    private Directions() {
    }

    /** The answer to a raw query string; a missing or unreadable point gives INVALID_REQUEST. */
    static Map<String, Object> answer(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        List<double[]> points = new ArrayList<>();
        try {
            points.add(Store.latLng(query.get("origin")));
            String waypoints = query.get("waypoints");
            if (waypoints != null && !waypoints.isEmpty()) {
                for (String waypoint : waypoints.split("\\|")) {
                    points.add(Store.latLng(waypoint));
                }
            }
            points.add(Store.latLng(query.get("destination")));
        } catch (Reply.Failure | NullPointerException e) {
            Map<String, Object> invalid = new LinkedHashMap<>();
            invalid.put("status", "INVALID_REQUEST");
            invalid.put("error_message", "origin, destination and waypoints must be \"lat,lng\"");
            invalid.put("routes", Collections.emptyList());
            return invalid;
        }
        List<Object> legs = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            double[] from = points.get(i - 1);
            double[] to = points.get(i);
            Map<String, Object> distance = distance(Reports.km(from[0], from[1], to[0], to[1]));
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("start_location", location(from));
            step.put("end_location", location(to));
            step.put("distance", distance);
            step.put("polyline", Collections.singletonMap("points", encode(Arrays.asList(from, to))));
            Map<String, Object> leg = new LinkedHashMap<>();
            leg.put("start_location", location(from));
            leg.put("end_location", location(to));
            leg.put("distance", distance);
            leg.put("steps", Collections.singletonList(step));
            legs.add(leg);
        }
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("legs", legs);
        route.put("overview_polyline", Collections.singletonMap("points", encode(points)));
        Map<String, Object> ok = new LinkedHashMap<>();
        ok.put("status", "OK");
        ok.put("routes", Collections.singletonList(route));
        return ok;
    }

    private static Map<String, Object> location(double[] at) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", at[0]);
        location.put("lng", at[1]);
        return location;
    }

    private static Map<String, Object> distance(double km) {
        Map<String, Object> distance = new LinkedHashMap<>();
        distance.put("text", Reports.kmText(km));
        distance.put("value", Math.round(km * 1000));
        return distance;
    }

    /** Google's encoded polyline: per point, the 1e-5 degree deltas as zig-zag 5-bit chunks + 63. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long delta, StringBuilder out) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }
}
