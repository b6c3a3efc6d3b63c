/*
 * Installs itself as the default uncaught-exception handler, remembering the previous one. On a
 * crash it closes out the usage session through recordPause and reset, then hands the exception to
 * the earlier handler.
 */
package app.usage;

import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String logTag = "USAGE";

    private Thread.UncaughtExceptionHandler defaultHandler;

    private static CrashHandler instance;

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    public void install() {
        // Prevents a second install from recording this handler as its own predecessor.
        if (Thread.getDefaultUncaughtExceptionHandler() == this)
            return ;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.d(logTag, "uncaughtException: ");
        AppUseTimeManager.getInstance().recordPause();
        AppUseTimeManager.getInstance().reset();
        // Forwards only when a previous handler exists and is not the current default, avoiding a
        // call back into itself.
        if (defaultHandler != null && defaultHandler != Thread.getDefaultUncaughtExceptionHandler())
            defaultHandler.uncaughtException(t, e);
    }
}
