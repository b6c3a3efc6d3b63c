package helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Delayed steps of a screen: postDelay closes the screen once the delay has passed. */
public final class DelayHelper {
    private DelayHelper() {
    }

    public static void postDelay(Activity activity, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }, delayMillis);
    }
}
