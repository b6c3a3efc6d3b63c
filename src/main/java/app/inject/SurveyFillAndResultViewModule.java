/*
 * Activity-scoped Dagger module for the survey fill-and-result screen. It supplies the ScopeView
 * given at construction and binds SurveyFillAndResultActivityModel as ScopeContract.ScopeModel.
 */
package app.inject;

import app.contract.ScopeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultActivityModel;
import dagger.Module;
import dagger.Provides;
import nn.NotNull;

@Module
public final class SurveyFillAndResultViewModule {
    /**
     * Captured when the module is built. It must be the activity's view, because provideView
     * returns it without change.
     */
    private final ScopeContract.ScopeView view;

    public SurveyFillAndResultViewModule(@NotNull ScopeContract.ScopeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final ScopeContract.ScopeView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final ScopeContract.ScopeModel provideModel(@NotNull SurveyFillAndResultActivityModel model) {
        return model;
    }
}
