/*
 * Supplies a TopicAdapter3 by calling provideTopicAdapter on a SurveyPostModule. get() has no
 * provider input and forwards to the static proxyProvide. ProvideViewFactory3 draws the view from
 * the same module type.
 */
package app.inject;

import adapter.TopicAdapter3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSurveyPostTopicAdapterFactory implements Factory<TopicAdapter3> {
  private final SurveyPostModule module;

  public ProvideSurveyPostTopicAdapterFactory(SurveyPostModule module) {  
    this.module = module;
  }

  @Override
  public TopicAdapter3 get() {  
    // The module is asked on every call; whether the adapter is shared depends on the module, not
    // this factory.
    return proxyProvide(module);
  }

  public static ProvideSurveyPostTopicAdapterFactory create(SurveyPostModule module) {  
    // Same as the constructor; each call binds a new factory to the given module.
    return new ProvideSurveyPostTopicAdapterFactory(module);
  }

  /**
   * provideTopicAdapter() must not return null; a null throws NullPointerException instead of being injected.
   */
  public static TopicAdapter3 proxyProvide(SurveyPostModule instance) {  
    return Preconditions.checkNotNull(instance.provideTopicAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
