/*
 * Supplies the InformationPostContract2.InformationPostView held by a
 * CircleAskQuestionPresenterModule, reading it through getView() each time get() runs.
 */
package app.inject;

import app.contract.InformationPostContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleAskQuestionViewFactory implements Factory<InformationPostContract2.InformationPostView> {
  private final CircleAskQuestionPresenterModule module;

  public CircleAskQuestionViewFactory(CircleAskQuestionPresenterModule module) {
    this.module = module;
  }

  @Override
  public InformationPostContract2.InformationPostView get() {
    return provideCircleAskQuestionView(module);
  }

  public static CircleAskQuestionViewFactory create(CircleAskQuestionPresenterModule module) {
    return new CircleAskQuestionViewFactory(module);
  }

  public static InformationPostContract2.InformationPostView provideCircleAskQuestionView(
      CircleAskQuestionPresenterModule instance) {
    // Null is rejected with a NullPointerException, so the module must already hold its view when
    // the graph asks for it.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
