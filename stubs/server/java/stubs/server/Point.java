package stubs.server;

/**
 * One position report of a tracker device, as the device would send it to the tracking server.
 */
final class Point {

    final String imei;
    final double lat;
    final double lng;
    /** km/h */
    final int speed;
    final boolean ignition;
    final boolean ac;
    /** epoch milliseconds */
    final long time;

    Point(String imei, double lat, double lng, int speed, boolean ignition, boolean ac, long time) {
        this.imei = imei;
        this.lat = lat;
        this.lng = lng;
        this.speed = speed;
        this.ignition = ignition;
        this.ac = ac;
        this.time = time;
    }

    /** "lat,lng", the form the app splits on ','. */
    String location() {
        return lat + "," + lng;
    }
}
