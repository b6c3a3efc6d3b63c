/*
 * Provides the survey post screen's objects to Dagger: the view given at construction,
 * SurveyPostActivityModel narrowed to the contract's Model type, and a new TopicAdapter3. All
 * three are activity-scoped, so one component creates the adapter once and every consumer receives
 * that same instance.
 */
package app.inject;

import adapter.TopicAdapter3;
import app.contract.SurveyPostContract;

import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.SurveyPostActivityModel;

import dagger.Module;
import dagger.Provides;

/** Binds SurveyPostActivity's view, its model and the adapter of the topics it shows. */
@Module
public final class SurveyPostActivityModule {
    private final SurveyPostContract.SurveyPostActivityView view;

    public SurveyPostActivityModule(SurveyPostContract.SurveyPostActivityView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SurveyPostContract.SurveyPostActivityView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    public SurveyPostContract.Model provideSurveyPostActivityPresenter(SurveyPostActivityModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public TopicAdapter3 provideSurveyPostActivityHelper() {
        return new TopicAdapter3();
    }
}
