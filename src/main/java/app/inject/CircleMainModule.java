/*
 * An activity-scoped Dagger module that hands out the CircleJoinContract.CircleJoinView it was
 * constructed with. It exposes the concrete CircleMainModel as CircleJoinContract.CircleJoinModel.
 */
package app.inject;

import app.contract.CircleJoinContract;
import com.renvenia.yiping.mvp.model.CircleMainModel;
import org.jetbrains.annotations.NotNull;
import app.di.ActivityScope;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class CircleMainModule {
    private final CircleJoinContract.CircleJoinView view;

    public CircleMainModule(@NotNull CircleJoinContract.CircleJoinView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final CircleJoinContract.CircleJoinView getView() {
        return this.view;
    }


    @Provides
    @ActivityScope

    @NotNull
    public final CircleJoinContract.CircleJoinModel provideModel(@NotNull CircleMainModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return model;
    }
}
