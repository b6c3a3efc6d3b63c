/*
 * Supplies the CommentListInfoContract.View binding by calling
 * CommentListInfoViewModule.provideView on each get. A null from the module fails with the given
 * message.
 */
package app.inject;

import app.contract.CommentListInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleQuestionAnswerViewFactory implements Factory<CommentListInfoContract.View> {
  private final CommentListInfoViewModule module;

  public CircleQuestionAnswerViewFactory(CommentListInfoViewModule module) {
    this.module = module;
  }

  @Override
  public CommentListInfoContract.View get() {
    return provideView(module);
  }

  public static CircleQuestionAnswerViewFactory create(CommentListInfoViewModule module) {
    return new CircleQuestionAnswerViewFactory(module);
  }

  // Shared by get and by direct callers, so the null check applies on both paths.
  public static CommentListInfoContract.View provideView(CommentListInfoViewModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
