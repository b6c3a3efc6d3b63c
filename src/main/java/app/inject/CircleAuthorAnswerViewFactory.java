/*
 * Hands the module's view to dependency injection through a static proxy that get() also uses, so
 * the null check lives in one place.
 */
package app.inject;

import app.contract.AnswerQuestionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AnswerQuestionContract.AnswerQuestionView from CircleAuthorAnswerModule.getView(), and the module is
 * asked again on each get().
 */
public final class CircleAuthorAnswerViewFactory implements Factory<AnswerQuestionContract.AnswerQuestionView> {
  private final CircleAuthorAnswerModule module;

  public CircleAuthorAnswerViewFactory(CircleAuthorAnswerModule module) {
    this.module = module;
  }

  @Override
  public AnswerQuestionContract.AnswerQuestionView get() {
    return proxyGetView(module);
  }

  public static CircleAuthorAnswerViewFactory create(CircleAuthorAnswerModule module) {
    return new CircleAuthorAnswerViewFactory(module);
  }

  public static AnswerQuestionContract.AnswerQuestionView proxyGetView(CircleAuthorAnswerModule instance) {
    // A null from getView() ends in a NullPointerException with this message instead of being
    // passed on to the caller.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
