/*
 * Dagger module that binds three things under activity scope: a caller-supplied
 * InformationPostContract2.InformationPostView, a new AskTypeAdapter, and CircleAskQuestionModel
 * as the InformationPostService interface.
 */
package app.inject;

import adapter.AskTypeAdapter;
import app.contract.InformationPostContract2;
import com.renvenia.yiping.mvp.model.CircleAskQuestionModel;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public final class CircleAskQuestionPresenterModule {
    private final InformationPostContract2.InformationPostView view;

    public CircleAskQuestionPresenterModule(@NotNull InformationPostContract2.InformationPostView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final AskTypeAdapter createState() {
        return new AskTypeAdapter();
    }

    @ActivityScope
    @Provides
    @NotNull
    public final InformationPostContract2.InformationPostView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final InformationPostContract2.InformationPostService provideCircleAskQuestionModel(@NotNull CircleAskQuestionModel model) {
        // No wrapping or copying: the injected model itself becomes the service binding.
        return model;
    }
}
