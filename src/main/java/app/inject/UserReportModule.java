/*
 * Gives Dagger the report screen's view, fixed in the constructor, and UserReportModel under the
 * contract's UserReportModel2 type. Both are activity-scoped, so one component shares a single
 * view and model among everything that injects them.
 */
package app.inject;

import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.UserReportModel;

import contract.UserReportContract;
import dagger.Module;
import dagger.Provides;

/** Binds the report screen as the view and UserReportModel as its model. */
@Module
public final class UserReportModule {
    private final UserReportContract.UserReportView view;

    public UserReportModule(UserReportContract.UserReportView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UserReportContract.UserReportView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    public UserReportContract.UserReportModel2 provideUserReportPresenter(UserReportModel model) {
        return model;
    }
}
