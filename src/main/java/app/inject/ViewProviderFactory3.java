/*
 * Dagger Factory for MainContract.View, read from MainModule.getView on every get. A null result
 * becomes a NullPointerException carrying the message below.
 */
package app.inject;

import app.contract.MainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory3 implements Factory<MainContract.View> {
    private final MainModule module;

    public ViewProviderFactory3(MainModule module) {
        this.module = module;
    }

    public static ViewProviderFactory3 create(MainModule module) {
        return new ViewProviderFactory3(module);
    }

    /**
     * Uses no state beyond the module passed in.
     */
    public static MainContract.View provideChecked(MainModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainContract.View get() {
        return provideChecked(this.module);
    }
}
