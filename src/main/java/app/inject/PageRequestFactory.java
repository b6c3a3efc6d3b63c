/*
 * Supplies a TopicAdapter3 by calling CircleCreateModule.provideListState() each time get() runs;
 * the class holds only the module.
 */
package app.inject;

import adapter.TopicAdapter3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageRequestFactory implements Factory<TopicAdapter3> {
  private final CircleCreateModule module;

  public PageRequestFactory(CircleCreateModule module) {
    this.module = module;
  }

  @Override
  public TopicAdapter3 get() {
    return providePageRequest(module);
  }

  public static PageRequestFactory create(CircleCreateModule module) {
    return new PageRequestFactory(module);
  }

  public static TopicAdapter3 providePageRequest(CircleCreateModule instance) {
    // A null from provideListState raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideListState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
