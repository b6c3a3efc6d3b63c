package app.inject;

import app.contract.MyDetailContract;
import zk.Factory;
import zk.Preconditions;

/**
 * Supplies MyDetailContract.View from MyDetailModule.getView() on every get().
 */
public final class MyDetailViewFactory implements Factory<MyDetailContract.View> {
  private final MyDetailModule module;

  public MyDetailViewFactory(MyDetailModule module) {
    this.module = module;
  }

  @Override
  public MyDetailContract.View get() {
    return proxyGetView(module);
  }

  public static MyDetailViewFactory create(MyDetailModule module) {
    return new MyDetailViewFactory(module);
  }

  public static MyDetailContract.View proxyGetView(MyDetailModule instance) {
    // A null view is rejected with the message and never returned.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
