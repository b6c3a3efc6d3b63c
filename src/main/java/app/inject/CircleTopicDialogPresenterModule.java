/*
 * Dagger module for a topic-list dialog. It exposes the TopicListView given at construction and
 * binds CircleTopicDialogModel as the TopicListService, both under FragmentScope so a component
 * keeps one of each.
 */
package app.inject;

import app.contract.TopicListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CircleTopicDialogModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class CircleTopicDialogPresenterModule {
  /**
   * Set once in the constructor and returned as-is by getView.
   */
  private final TopicListContract.TopicListView view;

  public CircleTopicDialogPresenterModule(@NotNull TopicListContract.TopicListView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @Provides
  @FragmentScope
  @NotNull
  public final TopicListContract.TopicListView getView() {
    return this.view;
  }

  @Provides
  @FragmentScope
  @NotNull
  public final TopicListContract.TopicListService provideModel(@NotNull CircleTopicDialogModel model) {
    // Returns the model unchanged; only its static type widens to the service contract.
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
