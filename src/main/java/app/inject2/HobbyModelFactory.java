/*
 * Produces a HobbyModel from each get() by constructing it with a RepositoryManager and then
 * setting Gson and Application through HobbyModelInjector's static methods. The Providers are
 * fixed when the factory is made, and each call queries each of them once.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.HobbyModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HobbyModelFactory implements Factory<HobbyModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HobbyModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static HobbyModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new HobbyModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves gson and application unset; get() is the path that fills them.
     */
    public static HobbyModel newInstance(RepositoryManager repositoryManager) {
        return new HobbyModel(repositoryManager);
    }

    @Override
    public HobbyModel get() {
        // No caching: two get() calls return two distinct models.
        HobbyModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // The order is construction, then Gson, then Application, so the constructor cannot use
        // either field.
        HobbyModelInjector.injectMGson(instance, this.gsonProvider.get());
        HobbyModelInjector.injectMApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
