/*
 * Supplies GameBriefListContract.Model by fetching a GameBriefListModel from its provider and
 * passing it to GameBriefListModule.providePresenter. The constructor and create only store the
 * module and provider. Every get() repeats the fetch and the null check in
 * provideGameBriefListPresenter.
 */
package app.inject;

import app.contract.GameBriefListContract;
import com.renvenia.yiping.mvp.model.GameBriefListModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameBriefListPresenterFactory implements Factory<GameBriefListContract.Model> {
    private final GameBriefListModule module;

    /**
     * Not called until get(); constructing the factory touches neither dependency.
     */
    private final Provider<GameBriefListModel> modelProvider;

    public GameBriefListPresenterFactory(GameBriefListModule module, Provider<GameBriefListModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static GameBriefListPresenterFactory create(GameBriefListModule module,
                                                       Provider<GameBriefListModel> modelProvider) {
        return new GameBriefListPresenterFactory(module, modelProvider);
    }

    public static GameBriefListContract.Model provideGameBriefListPresenter(GameBriefListModule module, GameBriefListModel model) {
        // A null from providePresenter ends in NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GameBriefListContract.Model get() {
        return provideGameBriefListPresenter(module, modelProvider.get());
    }
}
