/*
 * A fragment-scoped Dagger module that provides the HotTopicContract.HotTopicView given at
 * construction. It binds the concrete VoteExhibitModel to HotTopicContract.HotTopicModel.
 */
package app.inject;

import app.contract.HotTopicContract;
import com.renvenia.yiping.mvp.model.VoteExhibitModel;
import org.jetbrains.annotations.NotNull;
import app.di.FragmentScope;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class VoteExhibitModule {
    private final HotTopicContract.HotTopicView view;

    /**
     * The view is required up front; null throws at once with an exception naming "view".
     */
    public VoteExhibitModule(@NotNull HotTopicContract.HotTopicView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Provides
    @FragmentScope
    @NotNull
    public final HotTopicContract.HotTopicView getView() {
        return this.view;
    }


    @Provides
    @FragmentScope

    @NotNull
    public final HotTopicContract.HotTopicModel provideModel(@NotNull VoteExhibitModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return model;
    }
}
