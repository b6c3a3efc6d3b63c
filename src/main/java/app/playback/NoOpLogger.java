/*
 * Implements every Logger method with an empty body, so each call returns at once without
 * formatting, storing or printing anything. No method reads its arguments, so a null format or a
 * null varargs array raises no exception here. Code that needs a Logger but wants output turned
 * off can pass this class instead of checking for null before each call.
 */
package app.playback;

public class NoOpLogger implements Logger {
    @Override
    public void logVerbose(String format, Object... args) {

    }

    @Override
    public void logDebug(String format, Object... args) {

    }

    @Override
    public void logInfo(String format, Object... args) {

    }

    @Override
    public void logWarning(String format, Object... args) {

    }

    @Override
    public void logError(String format, Object... args) {

    }

    @Override
    public void logWtf(String format, Object... args) {

    }

    @Override
    public void logEvent(String format, Object... args) {

    }

    @Override
    public void logTrace(String format, Object... args) {

    }

    @Override
    public void logMetric(String format, Object... args) {

    }

    @Override
    public void logNotice(String format, Object... args) {

    }

    @Override
    public void logStart(String format, Object... args) {

    }

    @Override
    public void logStop(String format, Object... args) {

    }

    @Override
    public void logFlush(String format, Object... args) {

    }

    @Override
    public void logAlert(String format, Object... args) {

    }

    @Override
    public void logSummary(String format, Object... args) {

    }

    @Override
    public void logDetail(String format, Object... args) {

    }

    @Override
    public void logTiming(String format, Object... args) {

    }

    @Override
    public void logRecord(String format, Object... args) {

    }

    @Override
    public void logCount(String format, Object... args) {

    }

    @Override
    public void logGroup(String format, Object... args) {

    }

    @Override
    public void logMark(String format, Object... args) {

    }

    @Override
    public void logTag(String format, Object... args) {

    }

    /**
     * Like every other override here, this ignores both arguments; a method added to Logger also
     * needs a body here or this class will not compile.
     */
    @Override
    public void logFinish(String format, Object... args) {

    }
}
