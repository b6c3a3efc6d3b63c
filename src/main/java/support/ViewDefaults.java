package support;

import contract.SplashContract;

/** Default bodies of a view's optional callbacks, for views that do not act on them. */
public final class ViewDefaults {

    private ViewDefaults() {
    }

    /** The default for a view that has no use for the value: it is ignored. */
    public static void handleValue(SplashContract.View view, long value) {
    }
}
