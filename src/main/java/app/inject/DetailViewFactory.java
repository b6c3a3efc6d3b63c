/*
 * Supplies the CircleDetailView held by a CircleDynamicModule2: get calls proxyProvideView, which
 * reads getView from the module. The static proxy lets component code reach the module directly,
 * and a null view fails with NullPointerException rather than being injected.
 */
package app.inject;

import app.contract.CircleDetailContract2.CircleDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailViewFactory implements Factory<CircleDetailView> {
  private final CircleDynamicModule2 module;

  public DetailViewFactory(CircleDynamicModule2 module) {
    this.module = module;
  }

  public static DetailViewFactory create(CircleDynamicModule2 module) {
    return new DetailViewFactory(module);
  }

  public static CircleDetailView proxyProvideView(CircleDynamicModule2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CircleDetailView get() {
    return proxyProvideView(module);
  }
}
