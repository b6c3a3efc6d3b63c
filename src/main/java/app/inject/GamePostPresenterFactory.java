/*
 * get() resolves a GamePostModel, and GamePostViewModule.provideModel returns it as
 * GamePostContract.GamePostModel. Preconditions.checkNotNull then rejects a null result with the
 * fixed message. create only wraps the constructor.
 */
package app.inject;

import app.contract.GamePostContract;
import com.renvenia.yiping.mvp.model.GamePostModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GamePostContract.GamePostModel by passing a GamePostModel from the provider through
 * GamePostViewModule.
 */
public final class GamePostPresenterFactory implements Factory<GamePostContract.GamePostModel> {

    private final GamePostViewModule module;
    private final Provider<GamePostModel> modelProvider;

    public GamePostPresenterFactory(GamePostViewModule module, Provider<GamePostModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GamePostPresenterFactory create(GamePostViewModule module, Provider<GamePostModel> modelProvider) {
        return new GamePostPresenterFactory(module, modelProvider);
    }

    /**
     * The static path for callers already holding a model; no provider is touched.
     */
    public static GamePostContract.GamePostModel provideGamePostPresenter(GamePostViewModule module, GamePostModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GamePostContract.GamePostModel get() {
        // The model is fetched first, so a failure inside the provider surfaces before the module
        // is ever called.
        return provideGamePostPresenter(module, modelProvider.get());
    }
}
