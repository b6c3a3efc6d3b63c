package util;

import android.util.Log;

/** One-line logging under the app's tag. The other AppLog spellings hand on to this class. */
public final class AppLog {

    private static final String TAG = "SpVote";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
