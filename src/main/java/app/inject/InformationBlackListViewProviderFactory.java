/*
 * Exposes the RefreshContract.RefreshView stored in InformationBlackListViewModule through
 * Dagger's Factory interface. get() delegates to the static provideView.
 */
package app.inject;

import app.contract.RefreshContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationBlackListViewProviderFactory implements Factory<RefreshContract.RefreshView> {

    private final InformationBlackListViewModule module;

    public InformationBlackListViewProviderFactory(InformationBlackListViewModule module) {
        this.module = module;
    }

    public static InformationBlackListViewProviderFactory create(InformationBlackListViewModule module) {
        return new InformationBlackListViewProviderFactory(module);
    }

    /**
     * Throws a NullPointerException with the message if the module's provideView returns null;
     * otherwise returns that view unchanged.
     */
    public static RefreshContract.RefreshView provideView(InformationBlackListViewModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RefreshContract.RefreshView get() {
        return provideView(module);
    }
}
