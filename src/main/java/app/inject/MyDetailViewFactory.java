/*
 * Routes the module's view into dependency injection through a static proxy that get() also calls,
 * so the null check is applied in one place.
 */
package app.inject;

import app.contract.MyDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyDetailContract.MyDetailView from MyDetailModule.getView() on every get().
 */
public final class MyDetailViewFactory implements Factory<MyDetailContract.MyDetailView> {
  private final MyDetailModule module;

  public MyDetailViewFactory(MyDetailModule module) {
    this.module = module;
  }

  @Override
  public MyDetailContract.MyDetailView get() {
    return proxyGetView(module);
  }

  public static MyDetailViewFactory create(MyDetailModule module) {
    return new MyDetailViewFactory(module);
  }

  public static MyDetailContract.MyDetailView proxyGetView(MyDetailModule instance) {
    // Throws NullPointerException with this message when getView() returns null, and otherwise
    // returns the view as is.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
