/*
 * Supplies VideoDetailModel instances for injection. get() fetches the repository manager, builds
 * the model through newInstance, and then passes the Gson and Application from their providers to
 * VideoDetailModelMembersInjector. The six-argument shape is kept by both the constructor and
 * create, and every get() builds a new model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.VideoDetailModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new VideoDetailModel on every get(), with its Gson and Application set by
 * VideoDetailModelMembersInjector after the constructor.
 */
public final class VideoDetailModelFactory implements Factory<VideoDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public VideoDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static VideoDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoDetailModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model from its constructor argument only; gson and application stay unset until
     * the injector calls in get() run.
     */
    public static VideoDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new VideoDetailModel(repositoryManager);
    }

    @Override
    public VideoDetailModel get() {
        VideoDetailModel instance = newInstance(repositoryManagerProvider.get());
        // The Gson from the provider is stored as given, without any unwrapping.
        VideoDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
        VideoDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
