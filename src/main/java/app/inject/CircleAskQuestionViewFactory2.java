/*
 * Hands out the UserCircleDetailContract2.UserCircleDetailView that
 * CircleCreateSuccessModule.provideView returns; get() only forwards to the static helper with the
 * stored module.
 */
package app.inject;

import app.contract.UserCircleDetailContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleAskQuestionViewFactory2 implements Factory<UserCircleDetailContract2.UserCircleDetailView> {
  private final CircleCreateSuccessModule module;

  public CircleAskQuestionViewFactory2(CircleCreateSuccessModule module) {
    this.module = module;
  }

  public static CircleAskQuestionViewFactory2 create(CircleCreateSuccessModule module) {
    return new CircleAskQuestionViewFactory2(module);
  }

  /**
   * The helper returns the view from provideView, so it gives the same object each time only if
   * the module does.
   */
  public static UserCircleDetailContract2.UserCircleDetailView proxyProvideCircleAskQuestionView(
      CircleCreateSuccessModule instance) {
    // A null view stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserCircleDetailContract2.UserCircleDetailView get() {
    return proxyProvideCircleAskQuestionView(module);
  }
}
