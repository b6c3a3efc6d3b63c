package app.intent;

/**
 * IntentRouterKt's helpers under the name some screens call them by; IntentRouterKt does the work.
 */
public final class IntentRouter {
    private IntentRouter() {
    }

    /** Hands the delay on to IntentRouterKt, which takes the screen as its router when it is one. */
    public static void scheduleDelay(Object screen, long delay) {
        IntentRouterKt.scheduleDelay(screen instanceof RouterListener ? (RouterListener) screen : null, delay);
    }
}
