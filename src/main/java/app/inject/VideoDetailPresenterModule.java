/*
 * Dagger module that binds a caller-supplied VideoDetailContract.View2 and exposes
 * VideoDetailModel as VideoDetailContract.Model, both under activity scope.
 */
package app.inject;

import app.contract.VideoDetailContract;
import com.renvenia.yiping.mvp.model.VideoDetailModel;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public final class VideoDetailPresenterModule {
    /**
     * Set once in the constructor and returned by getView.
     */
    private final VideoDetailContract.View2 view;

    public VideoDetailPresenterModule(@NotNull VideoDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final VideoDetailContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final VideoDetailContract.Model provideVideoDetailModel(@NotNull VideoDetailModel model) {
        // No wrapping: the injected model is the binding.
        return model;
    }
}
