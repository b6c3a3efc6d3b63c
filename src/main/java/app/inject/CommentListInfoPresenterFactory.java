/*
 * A Dagger factory with two entry points. get() resolves a CommentListInfoModel through the stored
 * provider, while the static provideCommentListInfoPresenter takes a model directly; both reach
 * the same module call and null check.
 */
package app.inject;

import app.contract.CommentListInfoContract;
import com.renvenia.yiping.mvp.model.CommentListInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommentListInfoContract.CommentListInfoModel by passing a CommentListInfoModel through
 * CommentListInfoViewModule.provideModel.
 */
public final class CommentListInfoPresenterFactory implements Factory<CommentListInfoContract.CommentListInfoModel> {

    /**
     * The module instance whose provideModel does the actual binding; every get() on this factory
     * shares it.
     */
    private final CommentListInfoViewModule module;
    /**
     * Queried once per get(), so each call may yield a different model, depending on how the
     * provider is scoped.
     */
    private final Provider<CommentListInfoModel> modelProvider;

    public CommentListInfoPresenterFactory(CommentListInfoViewModule module, Provider<CommentListInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CommentListInfoPresenterFactory create(CommentListInfoViewModule module, Provider<CommentListInfoModel> modelProvider) {
        return new CommentListInfoPresenterFactory(module, modelProvider);
    }

    public static CommentListInfoContract.CommentListInfoModel provideCommentListInfoPresenter(CommentListInfoViewModule module, CommentListInfoModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommentListInfoContract.CommentListInfoModel get() {
        return provideCommentListInfoPresenter(module, modelProvider.get());
    }
}
