/*
 * Binds a comment list view, given at construction, and CommentListModel as
 * CommentListContract.Model, each under FragmentScope.
 */
package app.inject;

import app.contract.CommentListContract;
import com.renvenia.yiping.mvp.model.CommentListModel;
import androidx.annotation.NonNull;
import com.renvenia.yiping.di.scope.FragmentScope;
import dagger.Module;
import dagger.Provides;

//通过Module将Presenter与View绑定到一起
@Module
public final class CommentListModule {
    private final CommentListContract.View view;
    public CommentListModule(@NonNull CommentListContract.View view) {
        this.view = view;
    }

    @Provides
    @FragmentScope
    @NonNull
    public final CommentListContract.View getView() {
        return view;
    }

    /**
     * Returns the CommentListModel from the Dagger graph unchanged, typed as the contract
     * interface.
     */
    @Provides
    @FragmentScope
    @NonNull
    public final CommentListContract.Model provideModel(@NonNull CommentListModel model) {
        return model;
    }
}
