/*
 * Supplies an OperationModel for injection: get fetches a CommonOperationModel from modelProvider
 * and hands it, with the stored CommonOperationModule, to proxyProvidePresenter. That module's
 * provideModel returns the same CommonOperationModel object typed as OperationModel, so the result
 * is whatever instance modelProvider yields. A null is rejected with NullPointerException carrying
 * the quoted message.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.CommonOperationModel;
import contract.OperationContract.OperationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonOperationPresenterFactory implements Factory<OperationModel> {
  private final CommonOperationModule module;

  private final Provider<CommonOperationModel> modelProvider;

  public CommonOperationPresenterFactory(CommonOperationModule module,
      Provider<CommonOperationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CommonOperationPresenterFactory create(CommonOperationModule module,
      Provider<CommonOperationModel> modelProvider) {
    return new CommonOperationPresenterFactory(module, modelProvider);
  }

  public static OperationModel proxyProvidePresenter(CommonOperationModule instance,
      CommonOperationModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OperationModel get() {
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
