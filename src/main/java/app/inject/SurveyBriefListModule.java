/*
 * Dagger module for a fragment-scoped graph that supplies the SurveyBriefListContract.View2 given
 * to its constructor and binds a Dagger-built SurveyBriefListModel as
 * SurveyBriefListContract.Model. One instance of each is reused within a component.
 */
package app.inject;

import app.contract.SurveyBriefListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.SurveyBriefListModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class SurveyBriefListModule {
    private final SurveyBriefListContract.View2 view;

    public SurveyBriefListModule(@NotNull SurveyBriefListContract.View2 view) {
        sm.e0_2.q(view, "view");
        this.view = view;
    }

    @Provides
    @FragmentScope
    @NotNull
    public final SurveyBriefListContract.View2 getView() {
        return this.view;
    }

    @Provides
    @FragmentScope
    @NotNull
    public final SurveyBriefListContract.Model provideModel(@NotNull SurveyBriefListModel surveyBriefListModel) {
        sm.e0_2.q(surveyBriefListModel, "model");
        return surveyBriefListModel;
    }
}
