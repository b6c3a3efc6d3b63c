/*
 * Activity-scoped Dagger module that connects the information blacklist to the generic refresh
 * contract. The given RefreshView is returned as is, and InformationBlackListModel is bound as
 * RefreshModel.
 */
package app.inject;

import app.contract.RefreshContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.InformationBlackListModel;
import dagger.Module;
import dagger.Provides;
import nn.NotNull;

@Module
public final class InformationBlackListViewModule {
    /**
     * Held for the life of the module. provideView returns exactly this reference.
     */
    private final RefreshContract.RefreshView view;

    public InformationBlackListViewModule(@NotNull RefreshContract.RefreshView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final RefreshContract.RefreshView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final RefreshContract.RefreshModel provideModel(@NotNull InformationBlackListModel model) {
        return model;
    }
}
