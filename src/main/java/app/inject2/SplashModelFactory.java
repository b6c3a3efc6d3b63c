/*
 * Produces a new SplashModel on each get(), constructing it with a RepositoryManager and then
 * passing Gson and Application to SplashModelMembersInjector's injectGson and injectApplication.
 * The three Providers are captured at construction, and each get() consults each of them once.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.SplashModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SplashModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static SplashModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SplashModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only constructs; gson and application are left for the caller to set.
     */
    public static SplashModel newInstance(RepositoryManager repositoryManager) {
        return new SplashModel(repositoryManager);
    }

    @Override
    public SplashModel get() {
        SplashModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // These setters run after the constructor, so code in it cannot depend on them. A null
        // from a provider is passed on unchecked.
        SplashModelMembersInjector.injectGson(instance, this.gsonProvider.get());
        SplashModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
