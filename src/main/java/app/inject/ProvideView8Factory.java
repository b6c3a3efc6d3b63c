/*
 * Dagger factory that supplies an AuthContract.AuthView by calling getView on a FragmentModule on
 * each get.
 */
package app.inject;

import app.contract.AuthContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideView8Factory implements Factory<AuthContract.AuthView> {
  private final FragmentModule module;

  public ProvideView8Factory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AuthContract.AuthView get() {
    // Each call reaches the module; no instance is cached here.
    return provideView(module);
  }

  public static ProvideView8Factory create(FragmentModule module) {
    return new ProvideView8Factory(module);
  }

  public static AuthContract.AuthView provideView(FragmentModule module) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
