/*
 * Factory that yields a TopicListContract.TopicListService. On each get() it fetches a
 * CircleTopicDialogModel from its provider and hands it to the module's provideModel, and null
 * results are refused. The static create and provideTopicDialogPresenter give the same
 * construction and provision without needing a factory instance.
 */
package app.inject;

import app.contract.TopicListContract;

import com.renvenia.yiping.mvp.model.CircleTopicDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleTopicDialogPresenterFactory implements Factory<TopicListContract.TopicListService> {
  private final CircleTopicDialogModule module;

  private final Provider<CircleTopicDialogModel> modelProvider;

  public CircleTopicDialogPresenterFactory(CircleTopicDialogModule module,
                                       Provider<CircleTopicDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CircleTopicDialogPresenterFactory create(CircleTopicDialogModule module,
      Provider<CircleTopicDialogModel> modelProvider) {
    return new CircleTopicDialogPresenterFactory(module, modelProvider);
  }

  public static TopicListContract.TopicListService provideTopicDialogPresenter(
      CircleTopicDialogModule instance, CircleTopicDialogModel model) {
    // Preconditions.checkNotNull throws if provideModel returns null, so a null service is never
    // handed out.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicListContract.TopicListService get() {
    // A model is requested from the provider on every call and nothing is cached here.
    return provideTopicDialogPresenter(module, modelProvider.get());
  }
}
