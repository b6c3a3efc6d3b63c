package app.view;

import app.contract.UserCircleDetailContract;

/** Default bodies of a view's optional callbacks, for views that do not act on them. */
public final class ViewDefaults {
    private ViewDefaults() {
    }

    /** A view that schedules nothing ignores the delay. */
    public static void onDelay(UserCircleDetailContract.UserCircleDetailView view, long delay) {
    }
}
