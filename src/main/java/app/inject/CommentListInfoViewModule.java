/*
 * Fragment-scoped Dagger module for the comment-list screen. It returns the view supplied to its
 * constructor and binds CommentListInfoModel to the contract's model interface, so one fragment
 * component shares a single instance of each.
 */
package app.inject;

import app.contract.CommentListInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CommentListInfoModel;
import dagger.Module;
import dagger.Provides;
import nn.NotNull;

@Module
public final class CommentListInfoViewModule {
    /**
     * Set once when the module is built. The view therefore has to exist before the component is
     * assembled.
     */
    private final CommentListInfoContract.CommentListInfoView view;

    public CommentListInfoViewModule(@NotNull CommentListInfoContract.CommentListInfoView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final CommentListInfoContract.CommentListInfoView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final CommentListInfoContract.CommentListInfoModel provideModel(@NotNull CommentListInfoModel model) {
        return model;
    }
}
