/*
 * Dagger factory that yields a HotTopicListModel2 by taking a HotTopicListModel from its provider
 * on each get and passing it to the module's provideModel. Because that module method returns its
 * argument after a null check, the result is the provider's own model instance viewed through the
 * interface.
 */
package app.inject;

import app.contract.HotTopicListContract;
import com.renvenia.yiping.mvp.model.HotTopicListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotTopicListPresenterFactory implements Factory<HotTopicListContract.HotTopicListModel2> {
  private final HotTopicListModule module;

  private final Provider<HotTopicListModel> modelProvider;

  public HotTopicListPresenterFactory(HotTopicListModule module,
      Provider<HotTopicListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotTopicListContract.HotTopicListModel2 get() {
    // The provider is asked on every call, so reuse depends on its scoping.
    return providePresenter(module, modelProvider.get());
  }

  public static HotTopicListPresenterFactory create(HotTopicListModule module,
      Provider<HotTopicListModel> modelProvider) {
    return new HotTopicListPresenterFactory(module, modelProvider);
  }

  public static HotTopicListContract.HotTopicListModel2 providePresenter(HotTopicListModule module,
      HotTopicListModel model) {
    // A null from the module throws NullPointerException with this message rather than returning
    // null.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
