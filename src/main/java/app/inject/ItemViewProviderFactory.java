/*
 * Supplies DraftListContract.View2 from DraftListViewModule.provideView, wrapped in a not-null
 * check.
 */
package app.inject;

import app.contract.DraftListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemViewProviderFactory implements Factory<DraftListContract.View2> {

    private final DraftListViewModule module;

    public ItemViewProviderFactory(DraftListViewModule module) {
        this.module = module;
    }

    public static ItemViewProviderFactory create(DraftListViewModule module) {
        return new ItemViewProviderFactory(module);
    }

    /**
     * The static variant needs only the module; get() calls it with the module kept from
     * construction.
     */
    public static DraftListContract.View2 provideView(DraftListViewModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DraftListContract.View2 get() {
        return provideView(module);
    }
}
