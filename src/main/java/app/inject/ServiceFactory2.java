/*
 * Supplies TopicAdapter3 from GamePostViewModule.createParams, holding only that module.
 */
package app.inject;

import adapter.TopicAdapter3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory2 implements Factory<TopicAdapter3> {
    private final GamePostViewModule module;

    public ServiceFactory2(GamePostViewModule module) {
        this.module = module;
    }

    public static ServiceFactory2 create(GamePostViewModule module) {
        return new ServiceFactory2(module);
    }

    public static TopicAdapter3 provideService(GamePostViewModule instance) {

        // A null from createParams throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.createParams(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopicAdapter3 get() {
        // createParams runs again on every call; whether the adapter is shared depends on it.
        return provideService(module);
    }
}
