/*
 * Supplies the CircleAskContract.CircleAskView returned by CircleAskQuestionVoteModule.getView,
 * with every get() going back to the module.
 */
package app.inject;

import app.contract.CircleAskContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleAskQuestionVoteViewFactory implements Factory<CircleAskContract.CircleAskView> {
  private final CircleAskQuestionVoteModule module;

  public CircleAskQuestionVoteViewFactory(CircleAskQuestionVoteModule module) {
    this.module = module;
  }

  public static CircleAskQuestionVoteViewFactory create(CircleAskQuestionVoteModule module) {
    return new CircleAskQuestionVoteViewFactory(module);
  }

  /**
   * Despite the name, this helper returns the view from getView, not a module.
   */
  public static CircleAskContract.CircleAskView proxyProvideCircleAskQuestionVoteModule(
      CircleAskQuestionVoteModule instance) {
    // Null from getView raises a NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CircleAskContract.CircleAskView get() {
    return proxyProvideCircleAskQuestionVoteModule(module);
  }
}
