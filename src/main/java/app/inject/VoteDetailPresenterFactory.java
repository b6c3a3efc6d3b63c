/*
 * Dagger factory for VoteDetailContract.Model. On get() it fetches a VoteDetailModel from the
 * provider, passes it to VoteDetailModule.providePresenter and checks the result for null. The
 * static provideInstance lets callers that already hold a model skip the provider.
 */
package app.inject;

import app.contract.VoteDetailContract;
import com.renvenia.yiping.mvp.model.VoteDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoteDetailPresenterFactory implements Factory<VoteDetailContract.Model> {
  private final VoteDetailModule module;

  /**
   * Consulted once per get() call. Scoping, if any, is decided by the provider, not by this
   * factory.
   */
  private final Provider<VoteDetailModel> modelProvider;

  public VoteDetailPresenterFactory(VoteDetailModule module,
      Provider<VoteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoteDetailContract.Model get() {
    return provideInstance(module,
        modelProvider.get());
  }

  public static VoteDetailPresenterFactory create(VoteDetailModule module,
      Provider<VoteDetailModel> modelProvider) {
    return new VoteDetailPresenterFactory(module, modelProvider);
  }

  public static VoteDetailContract.Model provideInstance(VoteDetailModule module,
      VoteDetailModel model) {
    // providePresenter must return non-null; otherwise checkNotNull throws with this message
    // before the value reaches the graph.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
