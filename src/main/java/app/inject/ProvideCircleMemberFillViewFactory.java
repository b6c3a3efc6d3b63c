/*
 * Supplies the CircleMemberFillBottomDialogContract.View by calling getView on a
 * CircleMemberFillBottomDialogPresenterModule. It has no provider inputs; get() forwards straight
 * to the static proxyProvide, which throws on a null view.
 */
package app.inject;

import app.contract.CircleMemberFillBottomDialogContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCircleMemberFillViewFactory implements Factory<CircleMemberFillBottomDialogContract.View> {
  private final CircleMemberFillBottomDialogPresenterModule module;

  public ProvideCircleMemberFillViewFactory(CircleMemberFillBottomDialogPresenterModule module) {  
    this.module = module;
  }

  @Override
  public CircleMemberFillBottomDialogContract.View get() {  
    // Each call goes back to the module; no view is cached in the factory.
    return proxyProvide(module);
  }

  public static ProvideCircleMemberFillViewFactory create(CircleMemberFillBottomDialogPresenterModule module) {  
    // Same as the constructor; each call builds a new factory for the given module.
    return new ProvideCircleMemberFillViewFactory(module);
  }

  public static CircleMemberFillBottomDialogContract.View proxyProvide(CircleMemberFillBottomDialogPresenterModule instance) {  
    // Throws NullPointerException with the message if getView returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
