/*
 * Supplies a TopicAdapter3 by calling provideSurveyPostActivityHelper on the stored
 * SurveyPostActivityModule through proxyProvideState. Nothing is cached here, so whether callers
 * share one adapter depends on that module method. A null return throws NullPointerException.
 */
package app.inject;

import adapter.TopicAdapter3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedStateFactory implements Factory<TopicAdapter3> {
  private final SurveyPostActivityModule module;

  public SharedStateFactory(SurveyPostActivityModule module) {
    this.module = module;
  }

  public static SharedStateFactory create(SurveyPostActivityModule module) {
    return new SharedStateFactory(module);
  }

  public static TopicAdapter3 proxyProvideState(SurveyPostActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideSurveyPostActivityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicAdapter3 get() {
    return proxyProvideState(module);
  }
}
