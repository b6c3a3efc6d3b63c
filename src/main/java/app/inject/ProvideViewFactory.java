/*
 * Dagger factory that supplies an AnswerBriefContract.View2 by calling getView on an
 * AnswerBriefListPresenterModule each time get runs.
 */
package app.inject;

import app.contract.AnswerBriefContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<AnswerBriefContract.View2> {
  private final AnswerBriefListPresenterModule module;

  public ProvideViewFactory(AnswerBriefListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AnswerBriefContract.View2 get() {
    // Nothing is cached, so whether calls share a view depends on the module.
    return provideView(module);
  }

  public static ProvideViewFactory create(AnswerBriefListPresenterModule module) {
    return new ProvideViewFactory(module);
  }

  public static AnswerBriefContract.View2 provideView(AnswerBriefListPresenterModule module) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
