/*
 * Dagger Factory that binds TopicListContract.TopicListService. Each get first pulls a
 * CircleTopicDialogModel from the injected provider, then passes it through
 * CircleTopicDialogPresenterModule.provideModel, which returns that same model as the service
 * type. A null from the module is rejected with NullPointerException.
 */
package app.inject;

import app.contract.TopicListContract;
import com.renvenia.yiping.mvp.model.CircleTopicDialogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleTopicDialogModelProviderFactory implements Factory<TopicListContract.TopicListService> {
  private final CircleTopicDialogPresenterModule module;

  /**
   * Supplies the concrete model and is called again on every get, so any reuse depends on how this
   * provider is scoped.
   */
  private final Provider<CircleTopicDialogModel> modelProvider;

  public CircleTopicDialogModelProviderFactory(CircleTopicDialogPresenterModule module,
      Provider<CircleTopicDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TopicListContract.TopicListService get() {
    // The model is resolved before the module call, so a failure while building it surfaces here
    // first.
    return provideChecked(module, modelProvider.get());
  }

  public static CircleTopicDialogModelProviderFactory create(
      CircleTopicDialogPresenterModule module,
      Provider<CircleTopicDialogModel> modelProvider) {
    return new CircleTopicDialogModelProviderFactory(module, modelProvider);
  }

  public static TopicListContract.TopicListService provideChecked(
      CircleTopicDialogPresenterModule instance, CircleTopicDialogModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
