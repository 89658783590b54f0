/*
 * Shared constants for the app, grouped into nested classes. They cover Intent and Bundle keys,
 * integer codes for payment plans, device types and server responses, and date patterns for
 * parsing server timestamps and showing dates. They also hold a latitude/longitude box and string
 * codes for map markers. Nothing here holds state except the public deviceTypes array.
 */
package in.zalbelor.trackerapp;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GlobalConstant {

    /**
     * A non-static inner class, but its int fields are compile-time constants, so callers read
     * them as GlobalConstant.PayFor.X without an instance.
     */
    public class PayFor {
        public static final int SMSOneMonth = 1;
        public static final int SMSOneYear = 2;
        public static final int RenewSixMonth = 3;
        public static final int RenewOneYear = 4;
    }

    /**
     * Keys for extras put into Intents and Bundles. DRAW_PATH and WAYPOINT_LIST have the same
     * value, so in one Bundle they address the same entry and the later put replaces the earlier
     * one.
     */
    public static class Bundle {
        public static final String IMEI = "imei";
        public static final String MOBILE = "mobile";
        public static final String SOURCE_LAT = "s_lat";
        public static final String SOURCE_LNG = "s_lng";
        public static final String DESTINATION_LAT = "d_lat";
        public static final String DESTINATION_LNG = "d_lng";
        public static final String DRAWABLE_RESOURCE = "drawable";
        public static final String DRAW_PATH = "waypoint_list";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String REPORT_TYPE = "report_type";
        public static final String DEVICE_DETAIL = "device_detail";
        public static final String PAYMENT_PLAN = "payment_plan";
        public static final String PAY_FOR = "pay_for";
        public static final String DEVICE_HISTORY = "device_history";
        public static final String HISTORY_FOR_HOURS = "history_for_hour";
        public static final String WAYPOINT_LIST = "waypoint_list";
        public static final String LOCATION_ARRAY = "location_array";
        public static final String LOCATION_ARRAY_1 = "location_array_1";
        public static final String NOTI_MSZ = "noti_message";

        //Report Code
        public static final String ENGINE_REPORT = "engine";
        public static final String AVG_STOP_TIME_REPORT = "avg_stop_time";
        public static final String NO_STOP_REPORT = "no_stop";

    }

    /**
     * Integer device type codes, numbered 1 to 9 with no gaps.
     */
    public class DeviceType {
        public static final int Bike = 1;
        public static final int Basic = 2;
        public static final int BasicPlus = 3;
        public static final int PRO = 4;
        public static final int Advance = 5;
        public static final int Assets = 6;
        public static final int OBD = 7;
        public static final int Personal = 8;
        public static final int FuelTracking = 9;
    }

    /**
     * Response codes checked against server replies; 201 gets its own name, separate from the
     * general 200 success code.
     */
    public static class ResponseCode {
        public static final int SUCCESS = 200;
        public static final int ERROR = 400;
        public static final int VERIFY_OTP = 201;
    }

    /**
     * LatLngBounds takes the southwest corner first, then the northeast corner, so the box spans
     * latitude 23.63936 to 28.20453 and longitude 68.14712 to 97.34466.
     */
    public static final LatLngBounds BOUNDS_INDIA = new LatLngBounds(
            new LatLng(23.63936, 68.14712), new LatLng(28.20453, 97.34466));


    public static final int PAGE_SIZE_DEVICE_LIST = 100;
    public static final String SERVER_SIDE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";//2010-01-01T00:00:00
    public static final String SERVER_1_SIDE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";//2010-01-01T00:00:00.000
    /**
     * SimpleDateFormat pattern with a 12-hour hour (hh) and an AM/PM marker (aa); 13:05:09 on
     * 2010-01-01 formats as "2010-01-01 01:05:09 PM".
     */
    public static final String APP_SIDE_DATE_FORMAT = "yyyy-MM-dd hh:mm:ss aa";
    /**
     * Uses a 12-hour hour with no AM/PM marker, so 01:05 and 13:05 on the same day both format as
     * "01:05:00".
     */
    public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd hh:mm:ss";
    public static final String VEHICLE_REPORT_DATE_FORMAT = "yyyy-MM-dd";//2010-01-01

    /**
     * Seven labels in the same order as the MarkerTypeEnum codes "1" to "7", from Car through
     * Default; the array is public and mutable.
     */
    public static String[] deviceTypes = {"Car", "Bus", "Bike", "Personal", "Truck", "Tractor", "Default"};

    public static class ApplicationTypeEnum {
        public static final String WEB = "1";
        public static final String ANDROID = "1";
        public static final String IOS = "1";
    }

    /**
     * Marker codes are Strings, not ints, numbered "1" to "7".
     */
    public static class MarkerTypeEnum {
        public static final String CAR = "1";
        public static final String BUS = "2";
        public static final String BIKE = "3";
        public static final String PERSONAL = "4";
        public static final String TRUCK = "5";
        public static final String TRACTOR = "6";
        public static final String DEFAULT = "7";
    }

}
