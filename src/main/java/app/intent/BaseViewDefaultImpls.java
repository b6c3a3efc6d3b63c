package app.intent;

/** What a screen's onTimeUpdate does unless the screen does more: it schedules the delay. */
public final class BaseViewDefaultImpls {
    private BaseViewDefaultImpls() {
    }

    public static void onTimeUpdate(Object view, long time) {
        IntentRouter.scheduleDelay(view, time);
    }
}
