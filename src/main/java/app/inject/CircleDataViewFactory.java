/*
 * Supplies CircleDetailContract.CircleDetailView for dependency injection by calling
 * CircleDataModule.provideView() on each get(), with no caching. get() and the static proxy share
 * one path, which rejects a null view.
 */
package app.inject;

import app.contract.CircleDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDataViewFactory implements Factory<CircleDetailContract.CircleDetailView> {
  private final CircleDataModule module;

  public CircleDataViewFactory(CircleDataModule module) {
    this.module = module;
  }

  @Override
  public CircleDetailContract.CircleDetailView get() {
    return proxyGetView(module);
  }

  public static CircleDataViewFactory create(CircleDataModule module) {
    return new CircleDataViewFactory(module);
  }

  public static CircleDetailContract.CircleDetailView proxyGetView(CircleDataModule instance) {
    // The module method used here is provideView rather than getView. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
