/*
 * Follows activity lifecycle callbacks to measure how long the app stays in the foreground.
 * Started activities are counted, ignoring restarts caused by configuration changes, and the
 * session ends when the count falls to zero, which triggers AppUseTimeManager.reset. Each pause
 * stores the activity's name, hash and time; the next resume or stop of that same instance adds
 * any gap over one second to a running total passed to saveReduceTime. The pendingResume and
 * resumedFromBackground flags ensure recordResume is called only once the screen is on at the
 * start of a session.
 */
package app.usage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

public class AppUsageTracker implements Application.ActivityLifecycleCallbacks {

    private static final String logTag = "USAGE";

    /**
     * Number of started but not stopped activities, not counting stops and starts caused by
     * configuration changes.
     */
    private int startedCount = 0;

    /**
     * Set when an activity stops for a configuration change, so the recreated activity's start is
     * not counted twice.
     */
    private boolean configChanging = false;
    private boolean pendingResume = false;
    private boolean resumedFromBackground = false;

    private String activityName;
    private int activityHash;
    private long pauseTime;

    /**
     * Sum in milliseconds of qualifying gaps; nothing in this class clears it, so it grows across
     * sessions.
     */
    private long accumulatedTime = 0;

    private static AppUsageTracker instance;

    private AppUseTimeManager useTimeManager = AppUseTimeManager.getInstance();

    // Adds the time spent away from the same activity instance (longer than one second) to the total
    private void recordActivityLeave(Activity activity) {
        // Matches both name and hashCode so a different instance of the same class does not count
        // as returning.
        if (getActivityName(activity).equals(activityName) && activity.hashCode() == activityHash) {
            long now = System.currentTimeMillis();
            // Example: paused at 5,000 ms and back at 5,800 ms adds nothing; back at 7,500 ms adds
            // 2,500.
            if (now - pauseTime > 1000) {
                accumulatedTime += now - pauseTime;
            }
        }
        // Clearing the stored identity means the stop that follows a resume finds no match, so
        // each pause is counted once.
        activityHash = -1;
        activityName = null;
        pauseTime = 0;
        if (accumulatedTime > 0) {
            // Passes the whole running total, not just the gap measured now.
            useTimeManager.saveReduceTime(accumulatedTime);
        }
    }

    private String getActivityName(final Activity activity) {
        final Class c = activity.getClass();
        return c.getCanonicalName();
    }

    public static AppUsageTracker getInstance() {
        if (instance == null) {
            instance = new AppUsageTracker();
        }

        return instance;
    }

    private boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // API 20 and above use isInteractive; older versions fall back to isScreenOn; no
            // PowerManager yields false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                return pm.isInteractive();
            } else {
                return pm.isScreenOn();
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Marks that recordResume is still owed when the first activity starts or the session has
        // not yet been resumed.
        if (startedCount == 0 || !resumedFromBackground) {
            pendingResume = true;
        }
        if (configChanging) {
            configChanging = false;
            return;
        }
        // Skipped after a configuration change because the matching stop did not decrement the
        // count.
        ++startedCount;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Stamps a pause before closing out the previous activity's gap.
        useTimeManager.recordPause();
        recordActivityLeave(activity);
        // With the screen off, pendingResume stays true, so a later resume can still start the
        // session.
        if (pendingResume) {
            if (isScreenOn(activity)) {
                resumedFromBackground = true;
                useTimeManager.recordResume();
            }
        }
        if (resumedFromBackground) {
            pendingResume = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        useTimeManager.recordPause();
        // The name, hash and time are read back by recordActivityLeave on the next resume or stop.
        activityName = getActivityName(activity);
        activityHash = activity.hashCode();
        pauseTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        recordActivityLeave(activity);
        // A configuration change keeps the count and only sets the flag that onActivityStarted
        // consumes.
        if (activity.isChangingConfigurations()) {
            configChanging = true;
        } else {
            --startedCount;
            // Zero means no activity is visible, so the session ends and AppUseTimeManager
            // computes and may upload its reduce time.
            if (startedCount == 0) {
                resumedFromBackground = false;
                useTimeManager.reset();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
