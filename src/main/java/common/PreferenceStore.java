package common;

import android.content.Context;

/** Hands on to {@link util.PreferenceStore}. */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static String getString(Context context, String key) {
        return util.PreferenceStore.getString(context, key);
    }
}
