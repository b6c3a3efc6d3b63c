/*
 * Declares a logging contract of twenty-three methods, each taking a format string plus a varargs
 * argument array. The shown code sets no formatting rule; how the format and arguments combine is
 * left to each implementation. NoOpLogger gives every method an empty body, so any holder of a
 * Logger can be handed that class when output should be discarded.
 */
package app.playback;

public interface Logger {
    void logVerbose(String format, Object... args);

    void logDebug(String format, Object... args);

    void logInfo(String format, Object... args);

    void logWarning(String format, Object... args);

    void logError(String format, Object... args);

    void logWtf(String format, Object... args);

    void logEvent(String format, Object... args);

    void logTrace(String format, Object... args);

    void logMetric(String format, Object... args);

    void logNotice(String format, Object... args);

    void logStart(String format, Object... args);

    void logStop(String format, Object... args);

    void logFlush(String format, Object... args);

    void logAlert(String format, Object... args);

    void logSummary(String format, Object... args);

    void logDetail(String format, Object... args);

    void logTiming(String format, Object... args);

    void logRecord(String format, Object... args);

    void logCount(String format, Object... args);

    void logGroup(String format, Object... args);

    void logMark(String format, Object... args);

    void logTag(String format, Object... args);

    void logFinish(String format, Object... args);
}
