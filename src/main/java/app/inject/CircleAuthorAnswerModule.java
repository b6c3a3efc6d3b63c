/*
 * Dagger module for an activity-scoped graph that hands out the AnswerQuestionView given to its
 * constructor and binds a Dagger-built CircleAuthorAnswerModel as the AnswerQuestionService. The
 * view has to come in through the constructor because Dagger cannot create it.
 */
package app.inject;

import app.contract.AnswerQuestionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleAuthorAnswerModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class CircleAuthorAnswerModule {
    private final AnswerQuestionContract.AnswerQuestionView view;

    public CircleAuthorAnswerModule(@NotNull AnswerQuestionContract.AnswerQuestionView answerContentView) {
        sm.e0_2.q(answerContentView, "view");
        this.view = answerContentView;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final AnswerQuestionContract.AnswerQuestionView getView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final AnswerQuestionContract.AnswerQuestionService provideModel(@NotNull CircleAuthorAnswerModel circleAuthorAnswerModel) {
        sm.e0_2.q(circleAuthorAnswerModel, "model");
        return circleAuthorAnswerModel;
    }
}
