/*
 * Supplies a TopicListContract.TopicListView by returning
 * CircleTopicDialogPresenterModule.getView(), re-read on each get() with nothing cached here.
 */
package app.inject;

import app.contract.TopicListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterViewFactory implements Factory<TopicListContract.TopicListView> {
  private final CircleTopicDialogPresenterModule module;

  public PresenterViewFactory(CircleTopicDialogPresenterModule module) {
    this.module = module;
  }

  @Override
  public TopicListContract.TopicListView get() {
    return providePresenterView(module);
  }

  public static PresenterViewFactory create(CircleTopicDialogPresenterModule module) {
    return new PresenterViewFactory(module);
  }

  public static TopicListContract.TopicListView providePresenterView(
      CircleTopicDialogPresenterModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module has no view, so
    // the gap shows up at injection time.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
