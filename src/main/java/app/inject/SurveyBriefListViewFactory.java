/*
 * Supplies SurveyBriefListContract.View2 for dependency injection by calling
 * SurveyBriefListModule.getView() on every get(). No value is kept between calls, and the static
 * proxy rejects a null view.
 */
package app.inject;

import app.contract.SurveyBriefListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyBriefListViewFactory implements Factory<SurveyBriefListContract.View2> {
  private final SurveyBriefListModule module;

  public SurveyBriefListViewFactory(SurveyBriefListModule module) {
    this.module = module;
  }

  @Override
  public SurveyBriefListContract.View2 get() {
    return proxyGetView(module);
  }

  public static SurveyBriefListViewFactory create(SurveyBriefListModule module) {
    return new SurveyBriefListViewFactory(module);
  }

  public static SurveyBriefListContract.View2 proxyGetView(SurveyBriefListModule instance) {
    // Returns the view unchanged when it is non-null, and otherwise throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
