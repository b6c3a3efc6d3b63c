/*
 * Dagger Factory that returns the CircleMemberListView held by CircleMemberListModule, read
 * through getView on each get. A null view becomes a NullPointerException with the message below
 * rather than a null binding.
 */
package app.inject;

import app.contract.CircleMemberListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<CircleMemberListContract.CircleMemberListView> {
    private final CircleMemberListModule module;

    public ViewProviderFactory(CircleMemberListModule module) {
        this.module = module;
    }

    public static ViewProviderFactory create(CircleMemberListModule module) {
        return new ViewProviderFactory(module);
    }

    /**
     * The same module type also backs CircleMemberListAdapterFactory, with one factory per
     * binding.
     */
    public static CircleMemberListContract.CircleMemberListView provideChecked(CircleMemberListModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");    }

    @Override
    public CircleMemberListContract.CircleMemberListView get() {
        return provideChecked(this.module);
    }
}
