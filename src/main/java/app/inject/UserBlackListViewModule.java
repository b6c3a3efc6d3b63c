package app.inject;

import app.contract.UserBlackListContract;
import com.renvenia.yiping.mvp.model.UserBlackListModel;
import nn.NotNull;
import yk.Module;
import yk.Provides;
import ze.ActivityScope;

/**
 * Hands out the view it was built with and exposes UserBlackListModel as the contract model, both
 * activity-scoped.
 */
@Module
public final class UserBlackListViewModule {
    private final UserBlackListContract.UserBlackListView view;

    public UserBlackListViewModule(@NotNull UserBlackListContract.UserBlackListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final UserBlackListContract.UserBlackListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final UserBlackListContract.UserBlackListModel provideModel(@NotNull UserBlackListModel model) {
        return model;
    }
}
