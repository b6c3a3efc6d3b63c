/*
 * Supplies CommonContract.CommonModel for the discover graph. get() takes a DiscoverModel from the
 * provider and passes it to DiscoverModule.providePresenter, which returns that same object typed
 * as CommonModel.
 */
package app.inject;

import app.contract.CommonContract;
import com.renvenia.yiping.mvp.model.DiscoverModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscoverPresenterFactory implements Factory<CommonContract.CommonModel> {
  private final DiscoverModule module;

  private final Provider<DiscoverModel> modelProvider;

  public DiscoverPresenterFactory(DiscoverModule module, Provider<DiscoverModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.CommonModel get() {
    // The provider is consulted on each call, so identity of the returned model follows the
    // provider's scoping.
    return provideDiscoverPresenter(module, modelProvider.get());
  }

  public static DiscoverPresenterFactory create(DiscoverModule module,
      Provider<DiscoverModel> modelProvider) {
    return new DiscoverPresenterFactory(module, modelProvider);
  }

  public static CommonContract.CommonModel provideDiscoverPresenter(DiscoverModule instance,
      DiscoverModel model) {
    // Because providePresenter returns its argument unchanged, this check fails only when the
    // provider itself yields null.
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
