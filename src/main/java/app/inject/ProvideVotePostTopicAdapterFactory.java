/*
 * Supplies a TopicAdapter3 by calling createDefaultState on a VotePostPresenterModule.
 * VotePostPresenterFactory uses the same module type for the model.
 */
package app.inject;

import adapter.TopicAdapter3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideVotePostTopicAdapterFactory implements Factory<TopicAdapter3> {
  private final VotePostPresenterModule module;

  public ProvideVotePostTopicAdapterFactory(VotePostPresenterModule module) {  
    this.module = module;
  }

  @Override
  public TopicAdapter3 get() {  
    // The module is asked on every call; the factory caches nothing.
    return proxyProvide(module);
  }

  public static ProvideVotePostTopicAdapterFactory create(VotePostPresenterModule module) {  
    return new ProvideVotePostTopicAdapterFactory(module);
  }

  public static TopicAdapter3 proxyProvide(VotePostPresenterModule instance) {  
    // Throws NullPointerException with the message if createDefaultState returns null.
    return Preconditions.checkNotNull(instance.createDefaultState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
