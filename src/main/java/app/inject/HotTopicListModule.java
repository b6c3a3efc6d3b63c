/*
 * Dagger module for an activity-scoped graph that binds the view given at construction and exposes
 * an injected HotTopicListModel as the HotTopicListModel2 interface.
 */
package app.inject;

import app.contract.HotTopicListContract;
import com.renvenia.yiping.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.HotTopicListModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class HotTopicListModule {
  private final HotTopicListContract.HotTopicListView view;

  public HotTopicListModule(@NotNull HotTopicListContract.HotTopicListView view) {
    // Construction fails with an exception naming the parameter when the view is null.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @NotNull
  @ActivityScope
  @Provides
  public final HotTopicListContract.HotTopicListView getView() {
    return view;
  }

  @NotNull
  @ActivityScope
  @Provides
  public final HotTopicListContract.HotTopicListModel2 provideModel(@NotNull HotTopicListModel
      model) {
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
