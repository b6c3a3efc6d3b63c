/*
 * Exposes the module's adapter to dependency injection through a static proxy shared with get(),
 * so a null adapter is caught in one place.
 */
package app.inject;

import adapter.TopicAdapter3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TopicAdapter3 from DiscoverPostModule.provideAdapter(), asking the module again on
 * each get().
 */
public final class ServiceFactory implements Factory<TopicAdapter3> {
  private final DiscoverPostModule module;

  public ServiceFactory(DiscoverPostModule module) {
    this.module = module;
  }

  @Override
  public TopicAdapter3 get() {
    return proxyProvideDefaultState(module);
  }

  public static ServiceFactory create(DiscoverPostModule module) {
    return new ServiceFactory(module);
  }

  public static TopicAdapter3 proxyProvideDefaultState(DiscoverPostModule instance) {
    // The proxy's name differs from the module method it calls. A null from provideAdapter()
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
