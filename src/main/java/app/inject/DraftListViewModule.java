/*
 * Fragment-scoped Dagger bindings for the draft list: the View2 passed in at construction, and
 * DraftListModel exposed as DraftListContract.Model.
 */
package app.inject;

import app.contract.DraftListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.DraftListModel;
import dagger.Module;
import dagger.Provides;
import nn.NotNull;

@Module
public final class DraftListViewModule {
    private final DraftListContract.View2 view;

    public DraftListViewModule(@NotNull DraftListContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final DraftListContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final DraftListContract.Model provideModel(@NotNull DraftListModel model) {
        // DraftListPresenterFactory calls this method directly, so whatever it returns is what
        // that factory hands out.
        return model;
    }
}
