/*
 * Produces a new CirclePayModel per get() call. The repository manager goes into the constructor;
 * the Gson and Application values are then passed with the instance to
 * CirclePayModelMembersInjector.injectGson and injectApplication. newInstance is static and only
 * constructs the model, without touching the Gson or Application providers.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CirclePayModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CirclePayModelFactory implements Factory<CirclePayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CirclePayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider,
                                     Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CirclePayModel get() {
        // Providers are queried in a fixed order: repository manager, then Gson, then Application.
        // A failure in one stops get() before the later ones are asked.
        CirclePayModel instance = newInstance(repositoryManagerProvider.get());
        CirclePayModelMembersInjector.injectGson(instance, mGsonProvider.get());
        CirclePayModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CirclePayModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CirclePayModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static CirclePayModel newInstance(IRepositoryManager repositoryManager) {
        return new CirclePayModel(repositoryManager);
    }
}
