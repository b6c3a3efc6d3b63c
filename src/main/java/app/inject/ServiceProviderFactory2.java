/*
 * Dagger Factory for UserCircleAdapter, taken from CircleHomeModule.provideListState each time get
 * runs. A null result throws NullPointerException with the message below instead of being
 * returned.
 */
package app.inject;

import adapter.UserCircleAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory2 implements Factory<UserCircleAdapter> {
    private final CircleHomeModule module;

    public ServiceProviderFactory2(CircleHomeModule module) {
        this.module = module;
    }

    public static ServiceProviderFactory2 create(CircleHomeModule module) {
        return new ServiceProviderFactory2(module);
    }

    /**
     * Static form used by get; callers with a module instance can call it directly.
     */
    public static UserCircleAdapter provideChecked(CircleHomeModule instance) {
        return Preconditions.checkNotNull(instance.provideListState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserCircleAdapter get() {
        return provideChecked(this.module);
    }
}
