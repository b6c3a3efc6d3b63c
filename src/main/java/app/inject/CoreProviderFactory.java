/*
 * Supplies a Core for injection by calling provideChoiceState on the stored
 * ChoiceCirclePriceModule through proxyProvideCore. A null from that call makes checkNotNull throw
 * NullPointerException. Nothing is cached here, so each get invokes the module method again.
 */
package app.inject;

import adapter.Core;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProviderFactory implements Factory<Core> {
  private final ChoiceCirclePriceModule module;

  public CoreProviderFactory(ChoiceCirclePriceModule module) {
    this.module = module;
  }

  public static CoreProviderFactory create(ChoiceCirclePriceModule module) {
    return new CoreProviderFactory(module);
  }

  public static Core proxyProvideCore(ChoiceCirclePriceModule instance) {
    return Preconditions.checkNotNull(instance.provideChoiceState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Core get() {
    return proxyProvideCore(module);
  }
}
