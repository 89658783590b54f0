package in.zalbelor.trackerapp.utils;

import android.location.Location;
import android.text.TextUtils;

import in.zalbelor.trackerapp.GlobalConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates travel to and from the server in GlobalConstant.SERVER_SIDE_DATE_FORMAT, in local time,
 * and are shown to the user as, for example, "05 Mar 2024, 02:30 PM".
 */
public class CommonUtils {

    private static final String SERVER_FORMAT = GlobalConstant.SERVER_SIDE_DATE_FORMAT;

    private static final String READABLE_FORMAT = "dd MMM yyyy, hh:mm a";

    private CommonUtils() {
    }

    /**
     * Like getReadableDate1, but gives "" for a missing date and the text itself when it is not a
     * server date, so it can be put on screen directly.
     */
    public static String getReadableDate(String serverDate) {
        if (TextUtils.isEmpty(serverDate)) {
            return "";
        }
        try {
            return getReadableDate1(serverDate);
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /**
     * Turns a server date into the readable form; ParseException when the text (or null) is not
     * a server date.
     */
    public static String getReadableDate1(String serverDate) throws ParseException {
        if (serverDate == null) {
            throw new ParseException("No date", 0);
        }
        Date date = new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(serverDate);
        return new SimpleDateFormat(READABLE_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * Now, in the server's format, for times the app sends.
     */
    public static String getCurrentTimeString() {
        return new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * Now, in the readable form, for showing on screen.
     */
    public static String getAppSideCurrentTimeString() {
        return new SimpleDateFormat(READABLE_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * "lat,lng", the form the server takes and gives for locations.
     */
    public static String getLocationString(Location location) {
        return location.getLatitude() + "," + location.getLongitude();
    }
}
