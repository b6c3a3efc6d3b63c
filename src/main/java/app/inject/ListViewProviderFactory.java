/*
 * Supplies PlaceholderContract3.View2 by reading CircleJoinedMainModule.getView(). The factory
 * keeps only the module, with no view of its own.
 */
package app.inject;

import app.contract.PlaceholderContract3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListViewProviderFactory implements Factory<PlaceholderContract3.View2> {

    private final CircleJoinedMainModule module;

    public ListViewProviderFactory(CircleJoinedMainModule module) {
        this.module = module;
    }

    public static ListViewProviderFactory create(CircleJoinedMainModule module) {
        return new ListViewProviderFactory(module);
    }

    /**
     * A null view fails here with a NullPointerException and the fixed message, instead of being
     * injected.
     */
    public static PlaceholderContract3.View2 provideView(CircleJoinedMainModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaceholderContract3.View2 get() {
        return provideView(module);
    }
}
