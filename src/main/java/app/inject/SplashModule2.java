/*
 * Each get() goes through the static helper to the stored module; this class keeps no view of its
 * own.
 */
package app.inject;

import contract.SplashContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SplashContract.View via SplashModule.getView; SplashViewFactory covers the model
 * side.
 */
public final class SplashModule2 implements Factory<SplashContract.View> {
  /**
   * The module is taken as given in the constructor and used for every call.
   */
  private final SplashModule module;

  public SplashModule2(SplashModule module) {
    this.module = module;
  }

  public static SplashModule2 create(SplashModule module) {
    return new SplashModule2(module);
  }

  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    // A null from getView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashContract.View get() {
    return proxyProvideSplashView(module);
  }
}
