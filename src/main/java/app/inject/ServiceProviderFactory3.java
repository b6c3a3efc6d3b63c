/*
 * Dagger Factory that produces a TopicAdapter3 from PostVideoPresenterModule.createState on every
 * get. Nothing is cached here, and a NullPointerException with the message below is thrown if the
 * module returns null.
 */
package app.inject;

import adapter.TopicAdapter3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory3 implements Factory<TopicAdapter3> {
    private final PostVideoPresenterModule module;

    public ServiceProviderFactory3(PostVideoPresenterModule module) {
        this.module = module;
    }

    public static ServiceProviderFactory3 create(PostVideoPresenterModule module) {
        return new ServiceProviderFactory3(module);
    }

    /**
     * ViewProviderFactory4 reads its view from the same module type, through getView instead of
     * createState.
     */
    public static TopicAdapter3 provideChecked(PostVideoPresenterModule instance) {
        return Preconditions.checkNotNull(instance.createState(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopicAdapter3 get() {
        return provideChecked(this.module);
    }
}
