/*
 * Supplies PostVideoContract.Model by passing a PostVideoModel from its provider to
 * PostVideoPresenterModule.providePostVideoModel, which returns it as the contract interface.
 * get() delegates to the static providePostVideoPresenter, so the instance and static paths share
 * one null check.
 */
package app.inject;

import app.contract.PostVideoContract;
import com.renvenia.yiping.mvp.model.PostVideoModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostVideoPresenterFactory implements Factory<PostVideoContract.Model> {
    private final PostVideoPresenterModule module;

    /**
     * Queried only inside get(), once per call.
     */
    private final Provider<PostVideoModel> modelProvider;

    public PostVideoPresenterFactory(PostVideoPresenterModule module, Provider<PostVideoModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static PostVideoPresenterFactory create(PostVideoPresenterModule module,
                                                   Provider<PostVideoModel> modelProvider) {
        return new PostVideoPresenterFactory(module, modelProvider);
    }

    public static PostVideoContract.Model providePostVideoPresenter(PostVideoPresenterModule module,
                                                                    PostVideoModel model) {
        // Throws NullPointerException with this message if the module method returns null; since
        // that method returns its argument unchanged, this happens only when the provider itself
        // yields null.
        return Preconditions.checkNotNull(module.providePostVideoModel(model), "Cannot return" +
                " null from a non-@Nullable @Provides method");
    }

    @Override
    public PostVideoContract.Model get() {
        return providePostVideoPresenter(module, modelProvider.get());
    }
}
