/*
 * Dagger module that gives an activity-scoped graph the GameDetailContract.View passed to its
 * constructor and binds a Dagger-built GameDetailModel as GameDetailContract.Model. Only one
 * instance of each is used per component.
 */
package app.inject;

import app.contract.GameDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.GameDetailModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class GameDetailModule {
    private final GameDetailContract.View view;

    public GameDetailModule(@NotNull GameDetailContract.View gameDetailView) {
        sm.e0_2.q(gameDetailView, "view");
        this.view = gameDetailView;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final GameDetailContract.View getView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final GameDetailContract.Model provideModel(@NotNull GameDetailModel gameDetailModel) {
        sm.e0_2.q(gameDetailModel, "model");
        return gameDetailModel;
    }
}
