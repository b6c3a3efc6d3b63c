package utils;

/** Hands on to {@link util.AppLog}. */
public final class AppLog {

    private AppLog() {
    }

    public static void log(String message) {
        util.AppLog.log(message);
    }
}
