/*
 * Supplies an AuthContract.AuthModel by taking a ManagerChoicePictureModel from the injected
 * provider and passing it to FragmentModule.provideManagerChoicePictureModel. The constructor and
 * create() only store the module and provider, so the model is resolved only when get() runs.
 */
package app.inject;

import app.contract.AuthContract;
import com.renvenia.yiping.mvp.model.ManagerChoicePictureModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManagerChoicePicturePresenterFactory implements Factory<AuthContract.AuthModel> {
  private final FragmentModule module;

  private final Provider<ManagerChoicePictureModel> modelProvider;

  public ManagerChoicePicturePresenterFactory(FragmentModule module,
      Provider<ManagerChoicePictureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthContract.AuthModel get() {
    // The provider is asked for a model on every get(), before the module is called.
    return provideManagerChoicePicturePresenter(module, modelProvider.get());
  }

  public static ManagerChoicePicturePresenterFactory create(FragmentModule module,
      Provider<ManagerChoicePictureModel> modelProvider) {
    return new ManagerChoicePicturePresenterFactory(module, modelProvider);
  }

  public static AuthContract.AuthModel provideManagerChoicePicturePresenter(FragmentModule instance,
      ManagerChoicePictureModel model) {
    // A null from the module method becomes a NullPointerException carrying this message rather
    // than a null dependency.
    return Preconditions.checkNotNull(instance.provideManagerChoicePictureModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
