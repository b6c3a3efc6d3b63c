/*
 * Reads and writes string preferences through util.PreferenceStore; each method passes its
 * Context, key and value straight on and adds nothing.
 */
package utils;

import android.content.Context;

/** Hands on to {@link util.PreferenceStore}. */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static String getString(Context context, String key) {
        return util.PreferenceStore.getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        util.PreferenceStore.putString(context, key, value);
    }
}
