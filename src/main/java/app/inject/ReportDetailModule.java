/*
 * Binds the ReportDetailContract.ReportDetailView given at construction and ReportDetailModel as
 * ReportDetailContract.ReportDetailModel2, both under ActivityScope.
 */
package app.inject;

import contract.ReportDetailContract;
import com.renvenia.yiping.mvp.model.ReportDetailModel;
import androidx.annotation.NonNull;
import com.renvenia.yiping.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

//通过Module将Presenter与View绑定到一起
@Module
public final class ReportDetailModule {

    private final ReportDetailContract.ReportDetailView view;

    public ReportDetailModule(@NonNull ReportDetailContract.ReportDetailView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    @NonNull
    public final ReportDetailContract.ReportDetailView getView() {
        return view;
    }

    /**
     * Returns the ReportDetailModel from the Dagger graph unchanged, typed as the
     * ReportDetailModel2 interface.
     */
    @Provides
    @ActivityScope
    @NonNull
    public final ReportDetailContract.ReportDetailModel2 provideModel(@NonNull ReportDetailModel model) {
        return model;
    }
}
