/*
 * Returns a new VideoCoverSelModel from every get(). The model is constructed with a
 * RepositoryManager, then VideoCoverSelModelMembersInjector's injectGson and injectApplication
 * receive Gson and Application. The three Providers are captured when the factory is built and
 * read once each per call, so no model is cached.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.VideoCoverSelModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoCoverSelModelFactory implements Factory<VideoCoverSelModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public VideoCoverSelModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static VideoCoverSelModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoCoverSelModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Static constructor wrapper; callers using it alone get a model without gson or application.
     */
    public static VideoCoverSelModel newInstance(RepositoryManager repositoryManager) {
        return new VideoCoverSelModel(repositoryManager);
    }

    @Override
    public VideoCoverSelModel get() {
        VideoCoverSelModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // Follows construction, so the constructor cannot use these fields. If a provider throws,
        // get() exits without returning the model.
        VideoCoverSelModelMembersInjector.injectGson(instance, this.gsonProvider.get());
        VideoCoverSelModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
