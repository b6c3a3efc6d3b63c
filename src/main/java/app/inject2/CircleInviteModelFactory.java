/*
 * Produces a fresh CircleInviteModel per get() in two stages: construction with a
 * RepositoryManager, then setting the Gson and Application fields through
 * CircleInviteModelInjector. The providers are fixed at construction, either directly or via
 * create, and get() reads each one once.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleInviteModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleInviteModelFactory implements Factory<CircleInviteModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleInviteModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static CircleInviteModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleInviteModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Usable without a factory instance, but the result still lacks gson and application.
     */
    public static CircleInviteModel newInstance(RepositoryManager repositoryManager) {
        return new CircleInviteModel(repositoryManager);
    }

    @Override
    public CircleInviteModel get() {
        CircleInviteModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // This runs after the constructor, so nothing inside the constructor may read gson or
        // application. A null from a provider is stored unchecked.
        CircleInviteModelInjector.injectMGson(instance, this.gsonProvider.get());
        CircleInviteModelInjector.injectMApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
