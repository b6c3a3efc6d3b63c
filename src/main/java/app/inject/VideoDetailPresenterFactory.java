/*
 * Provides VideoDetailContract.Model by taking a VideoDetailModel from its provider and passing it
 * to VideoDetailPresenterModule.provideVideoDetailModel, which returns the same object typed as
 * the contract. get() routes through the static provideVideoDetailPresenter so both paths share
 * the null check.
 */
package app.inject;

import app.contract.VideoDetailContract;
import com.renvenia.yiping.mvp.model.VideoDetailModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailPresenterFactory implements Factory<VideoDetailContract.Model> {
    private final VideoDetailPresenterModule module;

    private final Provider<VideoDetailModel> modelProvider;

    public VideoDetailPresenterFactory(VideoDetailPresenterModule module, Provider<VideoDetailModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static VideoDetailPresenterFactory create(VideoDetailPresenterModule module,
                                                     Provider<VideoDetailModel> modelProvider) {
        return new VideoDetailPresenterFactory(module, modelProvider);
    }

    public static VideoDetailContract.Model provideVideoDetailPresenter(VideoDetailPresenterModule module, VideoDetailModel model) {
        // Because the module returns its argument unchanged, this throws NullPointerException only
        // when the provider yields null.
        return Preconditions.checkNotNull(module.provideVideoDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoDetailContract.Model get() {
        // The provider is queried on every call.
        return provideVideoDetailPresenter(module, modelProvider.get());
    }
}
