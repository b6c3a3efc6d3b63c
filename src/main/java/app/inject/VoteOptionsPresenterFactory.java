/*
 * Supplies an ImagePreviewModel: get fetches a VoteOptionsModel from modelProvider and hands it,
 * with the stored VoteOptionsModule, to proxyProvidePresenter. That method calls
 * provideVoteOptions and throws NullPointerException if it returns null.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.VoteOptionsModel;
import app.contract.ImagePreviewContract.ImagePreviewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoteOptionsPresenterFactory implements Factory<ImagePreviewModel> {
  private final VoteOptionsModule module;

  private final Provider<VoteOptionsModel> modelProvider;

  public VoteOptionsPresenterFactory(VoteOptionsModule module,
      Provider<VoteOptionsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VoteOptionsPresenterFactory create(VoteOptionsModule module,
      Provider<VoteOptionsModel> modelProvider) {
    return new VoteOptionsPresenterFactory(module, modelProvider);
  }

  public static ImagePreviewModel proxyProvidePresenter(VoteOptionsModule instance,
      VoteOptionsModel model) {
    return Preconditions.checkNotNull(instance.provideVoteOptions(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImagePreviewModel get() {
    // Both steps run on every get; the factory holds no instance, so sharing depends on
    // modelProvider and the module method.
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
