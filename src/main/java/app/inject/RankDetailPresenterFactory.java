/*
 * Builds RankDetailContract.Model for Dagger by handing a RankDetailModel from the provider to
 * RankDetailModule.providePresenter. create() and the constructor only store their arguments, so
 * nothing is resolved until get() runs. get() then goes through the static provideInstance.
 */
package app.inject;

import app.contract.RankDetailContract;
import com.renvenia.yiping.mvp.model.RankDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankDetailPresenterFactory implements Factory<RankDetailContract.Model> {
  private final RankDetailModule module;

  /**
   * Resolved lazily inside get(), so creating the factory does not create a model.
   */
  private final Provider<RankDetailModel> modelProvider;

  public RankDetailPresenterFactory(RankDetailModule module,
      Provider<RankDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RankDetailContract.Model get() {
    return provideInstance(module,
        modelProvider.get());
  }

  public static RankDetailPresenterFactory create(RankDetailModule module,
      Provider<RankDetailModel> modelProvider) {
    return new RankDetailPresenterFactory(module, modelProvider);
  }

  public static RankDetailContract.Model provideInstance(RankDetailModule module,
      RankDetailModel model) {
    // Guards against the module method returning null, which would otherwise flow silently into
    // whatever receives this model.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
