/*
 * Dagger factory for VotePostContract.View: each get() reads the view from the
 * VotePostPresenterModule fixed at construction, going through provideModel, which returns the
 * view rather than a model and rejects a null result.
 */
package app.inject;

import app.contract.VotePostContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelViewFactory implements Factory<VotePostContract.View> {
  private final VotePostPresenterModule module;

  public ModelViewFactory(VotePostPresenterModule module) {
    this.module = module;
  }

  public static ModelViewFactory create(VotePostPresenterModule module) {
      return new ModelViewFactory(module);
  }

  /**
   * checkNotNull returns getView's value unchanged, or throws NullPointerException with this
   * message when it is null.
   */
  public static VotePostContract.View provideModel(VotePostPresenterModule instance) {
      return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

  @Override
  public VotePostContract.View get() {
      return provideModel(module);
    }
}
