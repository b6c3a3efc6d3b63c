/*
 * Activity-scoped Dagger module for the user blacklist. It returns the ContractView passed in at
 * construction and binds UserBlackListModel to UserBlackListContract.Model.
 */
package app.inject;

import com.jess.arms.di.scope.ActivityScope;
import contract.UserBlackListContract;
import com.renvenia.yiping.mvp.model.UserBlackListModel;
import dagger.Module;
import dagger.Provides;
import nn.NotNull;

@Module
public final class UserBlackListViewModule {
    /**
     * Stored once and returned unchanged on each provideView call.
     */
    private final UserBlackListContract.ContractView view;

    public UserBlackListViewModule(@NotNull UserBlackListContract.ContractView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final UserBlackListContract.ContractView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final UserBlackListContract.Model provideModel(@NotNull UserBlackListModel model) {
        return model;
    }
}
