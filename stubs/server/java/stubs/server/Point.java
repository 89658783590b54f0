package stubs.server;

/**
 * One position report of a tracker device, as the device would send it to the tracking server.
 */
final class Point {

    /** Device.signalStrength of each signal level. */
    private static final String[] SIGNALS = {"No signal", "Very weak signal", "Weak signal", "Good signal",
            "Strong signal"};

    final String imei;
    final double lat;
    final double lng;
    /** km/h */
    final int speed;
    final boolean ignition;
    final boolean ac;
    /** epoch milliseconds */
    final long time;
    /** Percent of the tracker's battery, -1 when not reported. */
    final int battery;
    /** GSM signal from 0 (none) to 4 (strong), -1 when not reported. */
    final int signal;

    Point(String imei, double lat, double lng, int speed, boolean ignition, boolean ac, long time, int battery,
          int signal) {
        this.imei = imei;
        this.lat = lat;
        this.lng = lng;
        this.speed = speed;
        this.ignition = ignition;
        this.ac = ac;
        this.time = time;
        this.battery = battery;
        this.signal = signal;
    }

    /** "lat,lng", the form the app splits on ','. */
    String location() {
        return lat + "," + lng;
    }

    /** Device.battery, e.g. "97%". */
    String batteryText() {
        return battery < 0 ? "N/A" : battery + "%";
    }

    /** Device.signalStrength, shown as "Your Device get Strong signal". */
    String signalText() {
        return signal < 0 ? "N/A" : SIGNALS[Math.min(signal, 4)];
    }
}
