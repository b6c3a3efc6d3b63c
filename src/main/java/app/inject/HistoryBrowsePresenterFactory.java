/*
 * Factory producing a BasicAltContract.BasicAltService. Each get() takes a HistoryBrowseModel from
 * its provider, passes it to the module's provideModel and fails if that returns null. The static
 * create and provideHistoryBrowsePresenter offer the same steps without an instance.
 */
package app.inject;

import app.contract.BasicAltContract;

import com.renvenia.yiping.mvp.model.HistoryBrowseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryBrowsePresenterFactory implements Factory<BasicAltContract.BasicAltService> {
  private final HistoryBrowseModule module;

  private final Provider<HistoryBrowseModel> modelProvider;

  public HistoryBrowsePresenterFactory(HistoryBrowseModule module,
                                       Provider<HistoryBrowseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HistoryBrowsePresenterFactory create(HistoryBrowseModule module,
      Provider<HistoryBrowseModel> modelProvider) {
    return new HistoryBrowsePresenterFactory(module, modelProvider);
  }

  public static BasicAltContract.BasicAltService provideHistoryBrowsePresenter(
      HistoryBrowseModule instance, HistoryBrowseModel model) {
    // checkNotNull turns a null from provideModel into an immediate exception carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BasicAltContract.BasicAltService get() {
    // Fetches a model from the provider on each call; nothing is cached in this factory.
    return provideHistoryBrowsePresenter(module, modelProvider.get());
  }
}
