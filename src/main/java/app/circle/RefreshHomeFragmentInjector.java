/*
 * Sets UserCircleAdapter straight into RefreshHomeFragment's discoveryCircleAdapter field, so that
 * field must stay visible to this package; the private constructor keeps the class from being
 * instantiated.
 */
package app.circle;

import adapter.UserCircleAdapter;
import dagger.internal.InjectedFieldSignature;

/** Sets the injected fields of RefreshHomeFragment besides its presenter. */
public final class RefreshHomeFragmentInjector {
    private RefreshHomeFragmentInjector() {
    }

    @InjectedFieldSignature("app.circle.RefreshHomeFragment.discoveryCircleAdapter")
    public static void injectAdapter(RefreshHomeFragment instance, UserCircleAdapter adapter) {
        instance.discoveryCircleAdapter = adapter;
    }
}
