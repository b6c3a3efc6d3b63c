/*
 * Makes a new CircleUnJoinedModel per get(). The constructor gets the RepositoryManager from its
 * provider, then CircleUnJoinedModelMembersInjector's injectGson and injectApplication set Gson
 * and Application. The three Providers are stored at construction and consulted once each per
 * call, so the factory itself holds no model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleUnJoinedModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleUnJoinedModelFactory implements Factory<CircleUnJoinedModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleUnJoinedModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static CircleUnJoinedModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleUnJoinedModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Static entry that covers only construction; callers using it set gson and application
     * themselves.
     */
    public static CircleUnJoinedModel newInstance(RepositoryManager repositoryManager) {
        return new CircleUnJoinedModel(repositoryManager);
    }

    @Override
    public CircleUnJoinedModel get() {
        CircleUnJoinedModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // Happens after the constructor has run. If a provider throws, the partly built model is
        // discarded and the exception leaves get().
        CircleUnJoinedModelMembersInjector.injectGson(instance, this.gsonProvider.get());
        CircleUnJoinedModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
