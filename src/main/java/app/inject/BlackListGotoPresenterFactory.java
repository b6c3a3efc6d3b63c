/*
 * Supplies BlackListContract.BlackListModel for dependency injection. It takes a
 * BlackListGotoModel from modelProvider and passes it through
 * BlackListGotoModule.providePresenter, which returns that same model object under the contract
 * type. get() delegates to the static proxy, so a caller with its own module and model can reach
 * the same path directly.
 */
package app.inject;

import app.contract.BlackListContract;
import com.renvenia.yiping.mvp.model.BlackListGotoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlackListGotoPresenterFactory implements Factory<BlackListContract.BlackListModel> {
  private final BlackListGotoModule module;

  private final Provider<BlackListGotoModel> modelProvider;

  public BlackListGotoPresenterFactory(BlackListGotoModule module,
      Provider<BlackListGotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlackListContract.BlackListModel get() {
    // modelProvider.get() runs again on every call, because this factory keeps no cached result.
    return proxyProvidePresenter(module, modelProvider.get());
  }

  public static BlackListGotoPresenterFactory create(BlackListGotoModule module,
      Provider<BlackListGotoModel> modelProvider) {
    return new BlackListGotoPresenterFactory(module, modelProvider);
  }

  public static BlackListContract.BlackListModel proxyProvidePresenter(BlackListGotoModule instance,
      BlackListGotoModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
