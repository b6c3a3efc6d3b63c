/*
 * Dagger factory for DraftListContract.Model that routes through DraftListViewModule.provideModel,
 * which returns the DraftListModel it receives unchanged. get() pulls a model from the provider
 * and hands it to the static provideInstance, which fails fast on null.
 */
package app.inject;

import app.contract.DraftListContract;
import com.renvenia.yiping.mvp.model.DraftListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DraftListPresenterFactory implements Factory<DraftListContract.Model> {
  private final DraftListViewModule module;

  /**
   * Called on every get(). The factory keeps no instance of its own.
   */
  private final Provider<DraftListModel> modelProvider;

  public DraftListPresenterFactory(DraftListViewModule module,
      Provider<DraftListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DraftListContract.Model get() {
    return provideInstance(module,
        modelProvider.get());
  }

  public static DraftListPresenterFactory create(DraftListViewModule module,
      Provider<DraftListModel> modelProvider) {
    return new DraftListPresenterFactory(module, modelProvider);
  }

  public static DraftListContract.Model provideInstance(DraftListViewModule module,
      DraftListModel model) {
    // provideModel returns its argument as is, so this check fails only when the provider itself
    // supplied null.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
