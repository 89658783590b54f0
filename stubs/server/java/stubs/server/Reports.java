package stubs.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * What the tracking server works out from a device's points (oldest first): distance, speeds,
 * engine-on time, engine on/off intervals and stops, and the date texts the app parses.
 */
final class Reports {

    /** GlobalConstant.SERVER_SIDE_DATE_FORMAT, local time (Device.createdOn, history, reports). */
    static final String SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss";
    /** DeviceTrackInfo.tracktime: UTC with milliseconds (DeviceDetailActivity.converttoLocal). */
    static final String TRACK_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /** Report days in the report URLs. */
    static final String DAY = "yyyy-MM-dd";
    /** A moment in the custom report's URL (ReportActivity): not zero-padded, e.g. "2026-3-7 9-5-0". */
    static final String MOMENT = "yyyy-M-d H-m-s";

    private Reports() {
    }

    static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(time);
    }

    static String trackTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat(TRACK_DATE, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(time);
    }

    static String time(long time) {
        return format(SERVER_DATE, time);
    }

    /** Start of a "yyyy-MM-dd" day in local time. */
    static long dayStart(String day) {
        return parse(DAY, day, "yyyy-MM-dd");
    }

    /**
     * A report period's start or end: a day ("yyyy-MM-dd") from its midnight, or as the end to the
     * next midnight; a day and time (MOMENT) that moment.
     */
    static long bound(String text, boolean end) {
        if (!text.contains(" ")) {
            return end ? nextDay(dayStart(text)) : dayStart(text);
        }
        return parse(MOMENT, text, "yyyy-MM-dd or yyyy-M-d H-m-s");
    }

    /** The text read strictly in the pattern; a bad request that names the expected form if not. */
    private static long parse(String pattern, String text, String expected) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "Date must be " + expected + ": " + text);
        }
    }

    static long nextDay(long dayStart) {
        // Adds 36 h and cuts back to midnight, which stays right across daylight-saving changes.
        return dayStart(format(DAY, dayStart + 36L * 3600 * 1000));
    }

    /** Great-circle distance in km (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double distanceKm(List<Point> points, int from, int to) {
        double total = 0;
        for (int i = from + 1; i <= to; i++) {
            Point a = points.get(i - 1);
            Point b = points.get(i);
            total += km(a.lat, a.lng, b.lat, b.lng);
        }
        return total;
    }

    static double distanceKm(List<Point> points) {
        return distanceKm(points, 0, points.size() - 1);
    }

    /** Compass bearing from a to b in degrees, 0 to 360. */
    static float bearing(Point a, Point b) {
        double lat1 = Math.toRadians(a.lat);
        double lat2 = Math.toRadians(b.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String kmText(double km) {
        return String.format(Locale.US, "%.2f km", km);
    }

    static String duration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Mean speed of the points where the vehicle moved. */
    static double averageSpeed(List<Point> points) {
        int moving = 0;
        long sum = 0;
        for (Point p : points) {
            if (p.speed > 0) {
                moving++;
                sum += p.speed;
            }
        }
        return moving == 0 ? 0 : round2((double) sum / moving);
    }

    static int maxSpeed(List<Point> points) {
        int max = 0;
        for (Point p : points) {
            max = Math.max(max, p.speed);
        }
        return max;
    }

    /** Time from each ignition-on point to the next point. */
    static long engineOnMillis(List<Point> points) {
        long total = 0;
        for (int i = 1; i < points.size(); i++) {
            if (points.get(i - 1).ignition) {
                total += points.get(i).time - points.get(i - 1).time;
            }
        }
        return total;
    }

    /** Times the speed rose above the limit; 0 when no limit is set. */
    static int overSpeedCount(List<Point> points, int limit) {
        int count = 0;
        for (int i = 0; i < points.size(); i++) {
            boolean over = points.get(i).speed > limit;
            boolean wasOver = i > 0 && points.get(i - 1).speed > limit;
            if (limit > 0 && over && !wasOver) {
                count++;
            }
        }
        return count;
    }

    /**
     * Runs of points that match: each from a matching point (after one that does not) to the next
     * point that does not match, or to the last point when the run lasts to the end.
     */
    private static List<int[]> runs(List<Point> points, Predicate<Point> match) {
        List<int[]> runs = new ArrayList<>();
        for (int start = 0; start < points.size(); start++) {
            if (match.test(points.get(start)) && (start == 0 || !match.test(points.get(start - 1)))) {
                int end = start;
                while (end < points.size() - 1 && match.test(points.get(end))) {
                    end++;
                }
                runs.add(new int[]{start, end});
            }
        }
        return runs;
    }

    private static final Predicate<Point> ENGINE_ON = p -> p.ignition;
    private static final Predicate<Point> STANDING = p -> p.speed == 0;

    /** Engine on/off intervals (EngineOnOffItem). */
    static List<Map<String, Object>> engineOnOff(List<Point> points) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int[] run : runs(points, ENGINE_ON)) {
            items.add(interval(points, run, "engineOnTime", "engineOffTime"));
        }
        return items;
    }

    /** Stops (StopEngineOnOffItem): the vehicle stands from engineOffTime until engineOnTime. */
    static List<Map<String, Object>> stops(List<Point> points) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int[] run : runs(points, STANDING)) {
            items.add(interval(points, run, "engineOffTime", "engineOnTime"));
        }
        return items;
    }

    private static Map<String, Object> interval(List<Point> points, int[] run, String fromKey, String toKey) {
        ArrayList<String> locations = new ArrayList<>();
        for (int i = run[0]; i <= run[1]; i++) {
            locations.add(points.get(i).location());
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put(fromKey, time(points.get(run[0]).time));
        item.put(toKey, time(points.get(run[1]).time));
        item.put("TotalTime", duration(points.get(run[1]).time - points.get(run[0]).time));
        item.put("TotalDistance", kmText(distanceKm(points, run[0], run[1])));
        item.put("locationArray", locations);
        return item;
    }

    static String averageStopTime(List<Point> points) {
        List<int[]> stops = runs(points, STANDING);
        long total = 0;
        for (int[] stop : stops) {
            total += points.get(stop[1]).time - points.get(stop[0]).time;
        }
        return duration(stops.isEmpty() ? 0 : total / stops.size());
    }

    /**
     * The VehicleReport summary of a period. Fuel is worked out from the saved city mileage
     * (km per litre) and price, when the device has fuel settings.
     */
    static Reply summary(List<Point> points, int overSpeedLimit, Map<String, Object> fuel) {
        double km = distanceKm(points);
        double litres = 0;
        double cost = 0;
        if (fuel != null) {
            // rounded only at the end, so the cost is not the price of the rounded litres
            double mileage = Double.parseDouble((String) fuel.get("CityMileage"));
            double used = mileage > 0 ? km / mileage : 0;
            litres = round2(used);
            cost = round2(used * Double.parseDouble((String) fuel.get("FuelPrice")));
        }
        List<Map<String, Object>> stops = stops(points);
        return Reply.ok(points.isEmpty() ? "No points in this period" : "Vehicle report")
                .with("speedAvg", averageSpeed(points))
                .with("noOfStops", stops.size())
                .with("fuelConsumed", litres)
                .with("totleDistance", round2(km))
                .with("engineOnTime", duration(engineOnMillis(points)))
                .with("maxSpeed", maxSpeed(points))
                .with("avgStopTime", averageStopTime(points))
                .with("fuelCost", cost)
                .with("overSpeedCount", String.valueOf(overSpeedCount(points, overSpeedLimit)));
    }

    /** The VehicleReportData of one day: its points and the figures drawn from them. */
    static Reply day(List<Point> points) {
        List<Map<String, Object>> track = new ArrayList<>();
        for (Point p : points) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("Speed", p.speed);
            item.put("TrackTime", time(p.time));
            item.put("Location", p.location());
            track.add(item);
        }
        List<Map<String, Object>> stops = stops(points);
        return Reply.ok(points.isEmpty() ? "No points on this day" : "Vehicle report data")
                .with("deviceTrackReport", track)
                .with("totleDistance", round2(distanceKm(points)))
                .with("speedAvg", averageSpeed(points))
                .with("maxSpeed", maxSpeed(points))
                .with("engineOnTime", duration(engineOnMillis(points)))
                .with("avgStopTime", averageStopTime(points))
                .with("noOfStops", stops.size())
                .with("engineOnOff", engineOnOff(points))
                .with("stopEngineOnOff", stops);
    }
}
