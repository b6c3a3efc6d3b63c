package util;

/** Checks on the intents that the app hands around. */
public final class IntentExtras {

    private IntentExtras() {
    }

    /** Throws a NullPointerException when the value is missing. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Intent is null");
        }
        return value;
    }
}
