/*
 * Supplies CommentListContract.Model: get obtains a CommentListModel from modelProvider and routes
 * it through CommentListModule.provideModel, which returns it as the interface type. Construction
 * via create or the constructor only stores the two inputs.
 */
package app.inject;

import app.contract.CommentListContract;
import com.renvenia.yiping.mvp.model.CommentListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentListPresenterFactory implements Factory<CommentListContract.Model> {
    private final CommentListModule module;
    private final Provider<CommentListModel> modelProvider;

    public CommentListPresenterFactory(CommentListModule module, Provider<CommentListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CommentListPresenterFactory create(CommentListModule module, Provider<CommentListModel> modelProvider) {
        return new CommentListPresenterFactory(module, modelProvider);
    }

    public static CommentListContract.Model provideCommentListPresenter(CommentListModule instance, CommentListModel model) {
        // A null from provideModel throws NullPointerException with this message, so callers never
        // receive null.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommentListContract.Model get() {
        // The provider is asked on every call; this factory keeps no instance.
        return provideCommentListPresenter(module, modelProvider.get());
    }
}
