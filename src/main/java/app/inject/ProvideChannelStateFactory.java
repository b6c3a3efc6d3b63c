/*
 * Wraps CircleChannelModule.provideListState as a Dagger Factory, so each get call asks the module
 * for an adapter and rejects null.
 */
package app.inject;

import adapter.CircleChannelAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChannelStateFactory implements Factory<CircleChannelAdapter> {
  private final CircleChannelModule module;

  public ProvideChannelStateFactory(CircleChannelModule module) {
    this.module = module;
  }

  @Override
  public CircleChannelAdapter get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; this class caches nothing, so every call reaches the module.
    return Preconditions.checkNotNull(
        module.provideListState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideChannelStateFactory create(CircleChannelModule module) {
    return new ProvideChannelStateFactory(module);
  }

  /** Proxies {@link CircleChannelModule#provideListState()}. */
  public static CircleChannelAdapter proxyProvide(CircleChannelModule instance) {
	  // Static path for callers that hold a module but no factory, with the same null rule.
	  return Preconditions.checkNotNull(
		instance.provideListState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
