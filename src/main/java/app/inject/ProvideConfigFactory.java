/*
 * Adapts CircleDynamicModule2.provideDynamicsHelper to a Dagger Factory for the dynamic adapter,
 * forwarding every get to the module and refusing null.
 */
package app.inject;

import adapter.CircleDynamicAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConfigFactory implements Factory<CircleDynamicAdapter> {
  private final CircleDynamicModule2 module;

  public ProvideConfigFactory(CircleDynamicModule2 module) {
    this.module = module;
  }

  @Override
  public CircleDynamicAdapter get() {
    // No instance is kept here, so repeated calls yield whatever the module returns each time;
    // null ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDynamicsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideConfigFactory create(CircleDynamicModule2 module) {
    return new ProvideConfigFactory(module);
  }

  /** Proxies {@link CircleDynamicModule2#provideDynamicsHelper()}. */
  public static CircleDynamicAdapter proxyProvide(CircleDynamicModule2 instance) {
	  // Static entry for callers holding only a module instance; the behaviour is the same as get.
	  return Preconditions.checkNotNull(
		instance.provideDynamicsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
