/*
 * Supplies the CircleContract.CircleView from CircleHasJoinedPresenterModule.getView. get()
 * forwards to the static proxyProvide, which rejects a null view.
 */
package app.inject;

import app.contract.CircleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCircleHasJoinedViewFactory implements Factory<CircleContract.CircleView> {
  private final CircleHasJoinedPresenterModule module;

  public ProvideCircleHasJoinedViewFactory(CircleHasJoinedPresenterModule module) {  
    this.module = module;
  }

  @Override
  public CircleContract.CircleView get() {  
    // The module is queried on every call, so the result tracks whatever the module returns at
    // that moment.
    return proxyProvide(module);
  }

  public static ProvideCircleHasJoinedViewFactory create(CircleHasJoinedPresenterModule module) {  
    return new ProvideCircleHasJoinedViewFactory(module);
  }

  public static CircleContract.CircleView proxyProvide(CircleHasJoinedPresenterModule instance) {  
    // A null from getView throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
