/*
 * Dagger factory that supplies a CommonContract.CommonView from a DiscoverModule by calling its
 * provideView on each get.
 */
package app.inject;

import app.contract.CommonContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideView5Factory implements Factory<CommonContract.CommonView> {
  private final DiscoverModule module;

  public ProvideView5Factory(DiscoverModule module) {
    this.module = module;
  }

  @Override
  public CommonContract.CommonView get() {
    // No caching here; each call reaches the module.
    return provideView(module);
  }

  public static ProvideView5Factory create(DiscoverModule module) {
    return new ProvideView5Factory(module);
  }

  public static CommonContract.CommonView provideView(DiscoverModule module) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
