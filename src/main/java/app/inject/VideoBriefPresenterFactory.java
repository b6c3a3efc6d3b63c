/*
 * Supplies a VideoBriefListContract.Model: get fetches a VideoBriefListModel from modelProvider
 * and passes it with the stored VideoBriefModule to proxyProvidePresenter. That module's
 * provideModel returns its argument unchanged, so the result is the very object modelProvider
 * produced, typed as the contract interface.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.VideoBriefListModel;
import app.contract.VideoBriefListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoBriefPresenterFactory implements Factory<VideoBriefListContract.Model> {
  private final VideoBriefModule module;

  private final Provider<VideoBriefListModel> modelProvider;

  public VideoBriefPresenterFactory(VideoBriefModule module,
      Provider<VideoBriefListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VideoBriefPresenterFactory create(VideoBriefModule module,
      Provider<VideoBriefListModel> modelProvider) {
    return new VideoBriefPresenterFactory(module, modelProvider);
  }

  public static VideoBriefListContract.Model proxyProvidePresenter(VideoBriefModule instance,
      VideoBriefListModel model) {
    // Because provideModel only returns its argument, a null here can come only from
    // modelProvider, and checkNotNull turns it into NullPointerException.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoBriefListContract.Model get() {
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
