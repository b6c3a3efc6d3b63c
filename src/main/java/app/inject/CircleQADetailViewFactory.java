/*
 * Routes the module's view into dependency injection through a static proxy that get() reuses, so
 * the null check is shared by both entry points.
 */
package app.inject;

import app.contract.InformationDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies InformationDetailContract.InformationDetailView from CircleQADetailModule.getView(), and each get() asks
 * the module again.
 */
public final class CircleQADetailViewFactory implements Factory<InformationDetailContract.InformationDetailView> {
  private final CircleQADetailModule module;

  public CircleQADetailViewFactory(CircleQADetailModule module) {
    this.module = module;
  }

  @Override
  public InformationDetailContract.InformationDetailView get() {
    return proxyGetView(module);
  }

  public static CircleQADetailViewFactory create(CircleQADetailModule module) {
    return new CircleQADetailViewFactory(module);
  }

  public static InformationDetailContract.InformationDetailView proxyGetView(CircleQADetailModule instance) {
    // A null from getView() produces a NullPointerException with this message rather than a null
    // return.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
