/*
 * Dagger module that binds a caller-supplied PostVideoContract.View2, a TopicAdapter3, and
 * PostVideoModel as the PostVideoContract.Model interface, each activity-scoped.
 */
package app.inject;

import app.contract.PostVideoContract;
import adapter.TopicAdapter3;
import com.renvenia.yiping.mvp.model.PostVideoModel;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public final class PostVideoPresenterModule {
    private final PostVideoContract.View2 view;

    public PostVideoPresenterModule(@NotNull PostVideoContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final PostVideoContract.View2 getView() {
        return this.view;
    }

    /**
     * Activity scope makes every injection within one scoped component share a single adapter
     * built from these fixed arguments.
     */
    @ActivityScope
    @Provides
    @NotNull
    public final TopicAdapter3 createState() {
        // first constructor argument left at its default
        return new TopicAdapter3(0, 1, null);
    }

    @ActivityScope
    @Provides
    @NotNull
    public final PostVideoContract.Model providePostVideoModel(@NotNull PostVideoModel model) {
        // The injected model is returned as is, typed as the contract interface.
        return model;
    }
}
