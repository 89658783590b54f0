package in.zalbelor.trackerapp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's one SharedPreferences file. Objects are kept as their JSON form under their key.
 * init must run before any other call (AppController does it first thing).
 */
public class PreferencesManager {

    private static final String PREFS_NAME = "tracker_prefs";

    /**
     * Keys written by older versions of a class are skipped when it is read back.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static SharedPreferences preferences;

    private PreferencesManager() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putObject(String key, Object object) {
        try {
            savePref(key, MAPPER.writeValueAsString(object));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot store " + key + " as JSON", e);
        }
    }

    /**
     * Gives null when nothing is stored under the key or the stored JSON no longer reads as the
     * class.
     */
    public static <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, type);
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    public static void savePref(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void savePref(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String getPref(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static boolean getPref(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void clear() {
        preferences.edit().clear().apply();
    }
}
