/*
 * Binds the VoteListContract.VoteListView passed in at construction and VoteListModel as
 * VoteListContract.VoteListModel2, both under FragmentScope.
 */
package app.inject;

import app.contract.VoteListContract;
import com.renvenia.yiping.mvp.model.VoteListModel;
import androidx.annotation.NonNull;
import com.renvenia.yiping.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

//通过Module将Presenter与View绑定到一起
@Module
public final class VoteListModule {
    private final VoteListContract.VoteListView view;

    public VoteListModule(@NonNull VoteListContract.VoteListView view) {
        this.view = view;
    }

    @Provides
    @FragmentScope
    @NonNull
    public final VoteListContract.VoteListView getView() {
        return view;
    }

    /**
     * Returns the VoteListModel from the Dagger graph unchanged, typed as VoteListModel2.
     */
    @Provides
    @FragmentScope
    @NonNull
    public final VoteListContract.VoteListModel2 provideModel(@NonNull VoteListModel model) {
        return model;
    }
}
