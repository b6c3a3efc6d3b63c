/*
 * Supplies the CirclePayContract.View2 from CirclePayModule.provideView; get() forwards to the
 * static helper every time.
 */
package app.inject;

import app.contract.CirclePayContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentViewFactory implements Factory<CirclePayContract.View2> {
  private final CirclePayModule module;

  public CommentViewFactory(CirclePayModule module) {
    this.module = module;
  }

  public static CommentViewFactory create(CirclePayModule module) {
    return new CommentViewFactory(module);
  }

  /**
   * The helper returns the CirclePayContract.View2, although its name speaks of a comment view.
   */
  public static CirclePayContract.View2 proxyProvideCommentView(CirclePayModule instance) {
    // Null from provideView fails here with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CirclePayContract.View2 get() {
    return proxyProvideCommentView(module);
  }
}
