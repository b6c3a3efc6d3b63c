/*
 * Supplies the DraftContract.DraftView held by a CircleContentPresenterModule by calling its
 * getView. It takes no provider, so get() depends only on the module passed at construction.
 */
package app.inject;

import app.contract.DraftContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCircleContentViewFactory implements Factory<DraftContract.DraftView> {
  private final CircleContentPresenterModule module;

  public ProvideCircleContentViewFactory(CircleContentPresenterModule module) {  
    this.module = module;
  }

  @Override
  public DraftContract.DraftView get() {  
    // Each call asks the module again; the factory stores no view of its own.
    return proxyProvide(module);
  }

  public static ProvideCircleContentViewFactory create(CircleContentPresenterModule module) {  
    return new ProvideCircleContentViewFactory(module);
  }

  public static DraftContract.DraftView proxyProvide(CircleContentPresenterModule instance) {  
    // Throws NullPointerException with the message if getView returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
