/*
 * Dagger module for the unjoined-circle fragment. It supplies the UserCircleDetailView passed in
 * at construction, binds CircleUnJoinedModel as the UserCircleDetailService, and builds an
 * ItemAdapter for the list. Every binding is FragmentScope, so within one component each is
 * created once and shared.
 */
package app.inject;

import adapter.ItemAdapter;
import app.contract.UserCircleDetailContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CircleUnJoinedModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class CircleUnJoinedPresenterModule {
  private final UserCircleDetailContract.UserCircleDetailView view;

  public CircleUnJoinedPresenterModule(@NotNull UserCircleDetailContract.UserCircleDetailView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @Provides
  @FragmentScope
  @NotNull
  public final ItemAdapter provideUnJoinedList() {
    // Builds a new adapter on each call; the FragmentScope annotation is what lets one component
    // reuse a single instance.
    return new ItemAdapter();
  }

  @Provides
  @FragmentScope
  @NotNull
  public final UserCircleDetailContract.UserCircleDetailView getView() {
    return this.view;
  }

  @Provides
  @FragmentScope
  @NotNull
  public final UserCircleDetailContract.UserCircleDetailService provideModel(@NotNull CircleUnJoinedModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    // Returns the same object as the argument, seen through the service contract.
    return model;
  }
}
