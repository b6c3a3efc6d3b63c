package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings (token, user id, language, flags), kept in one SharedPreferences
 * file. The other PreferenceStore spellings hand on to this class.
 */
public final class PreferenceStore {

    private static final String FILE_NAME = "sp";

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored text, or null when nothing is stored under the key. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** The stored flag, false when nothing is stored under the key. */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
