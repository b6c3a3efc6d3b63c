/*
 * Binds, for a fragment-scoped component, the supplied pending view and the comment model under
 * the pending contract's model type.
 */
package app.inject;

import app.contract.PendingContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CommentModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class CommentModule {
    private final PendingContract.PendingView view;

    public CommentModule(@NotNull  PendingContract.PendingView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final PendingContract.PendingView provideCommentView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final PendingContract.PendingModel provideCommentPresenter(@NotNull CommentModel model) {
        // Dagger supplies the model; this only changes the type it is requested by, and the scope
        // keeps one per component.
        return model;
    }


}
