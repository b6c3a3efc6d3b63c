/*
 * Makes one new GamePostModel per get() call. It constructs the model with the repository manager,
 * then passes it, with the provided Gson and Application, to
 * GamePostModelMembersInjector.injectGson and injectApplication. The static create method wraps
 * the same three providers in a new factory.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GamePostModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GamePostModelFactory implements Factory<GamePostModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public GamePostModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                Provider<Gson> mGsonProvider,
                                Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public GamePostModel get() {
        // The repository manager is taken first, as the only constructor argument. Gson and
        // Application come after, so a failing Gson provider leaves a constructed model that get()
        // never returns.
        GamePostModel instance = newInstance(repositoryManagerProvider.get());
        GamePostModelMembersInjector.injectGson(instance, mGsonProvider.get());
        GamePostModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static GamePostModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new GamePostModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static GamePostModel newInstance(IRepositoryManager repositoryManager) {
        return new GamePostModel(repositoryManager);
    }
}
