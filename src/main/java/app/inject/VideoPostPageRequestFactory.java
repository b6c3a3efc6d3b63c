/*
 * Supplies a TopicAdapter3 through VideoPostModule.providePageRequest(), which builds a new
 * adapter on every call, so each get() here returns a distinct instance.
 */
package app.inject;

import adapter.TopicAdapter3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPostPageRequestFactory implements Factory<TopicAdapter3> {
  private final VideoPostModule module;

  public VideoPostPageRequestFactory(VideoPostModule module) {
    this.module = module;
  }

  @Override
  public TopicAdapter3 get() {
    return providePageRequest(module);
  }

  public static VideoPostPageRequestFactory create(VideoPostModule module) {
    return new VideoPostPageRequestFactory(module);
  }

  public static TopicAdapter3 providePageRequest(VideoPostModule instance) {
    // The module creates the adapter with new, which cannot yield null, so this check does not
    // fire for the module as shown.
    return Preconditions.checkNotNull(instance.providePageRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
