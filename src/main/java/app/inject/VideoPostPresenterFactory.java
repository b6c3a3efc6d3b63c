/*
 * Dagger factory that yields a VideoPostContractModel by taking a VideoPostModel from its provider
 * on each get and passing it to the module's providePresenter. The static create and
 * providePresenter let a component build the factory or run the provision directly.
 */
package app.inject;

import app.contract.VideoPostContract;
import com.renvenia.yiping.mvp.model.VideoPostModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoPostPresenterFactory implements Factory<VideoPostContract.VideoPostContractModel> {
  private final VideoPostModule module;

  private final Provider<VideoPostModel> modelProvider;

  public VideoPostPresenterFactory(VideoPostModule module,
      Provider<VideoPostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPostContract.VideoPostContractModel get() {
    // The provider is queried per call, so instance reuse is decided by its scoping.
    return providePresenter(module, modelProvider.get());
  }

  public static VideoPostPresenterFactory create(VideoPostModule module,
      Provider<VideoPostModel> modelProvider) {
    return new VideoPostPresenterFactory(module, modelProvider);
  }

  public static VideoPostContract.VideoPostContractModel providePresenter(VideoPostModule module,
      VideoPostModel model) {
    // A null module result throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
