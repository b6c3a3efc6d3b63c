/*
 * Builds a new CircleAuthorAnswerModel on each get(). The RepositoryManager goes into the
 * constructor, then Gson and Application are set as fields through
 * CircleAuthorAnswerModelInjector's static methods. The constructor stores the three Providers
 * once, and get() queries them on every call; create is a static shortcut to that constructor.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleAuthorAnswerModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleAuthorAnswerModelFactory implements Factory<CircleAuthorAnswerModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleAuthorAnswerModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static CircleAuthorAnswerModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleAuthorAnswerModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor injection only: a model made here has no gson or application until something
     * sets them.
     */
    public static CircleAuthorAnswerModel newInstance(RepositoryManager repositoryManager) {
        return new CircleAuthorAnswerModel(repositoryManager);
    }

    @Override
    public CircleAuthorAnswerModel get() {
        CircleAuthorAnswerModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // The fields are set after the constructor returns, so the model's constructor cannot rely
        // on gson or application. If any provider throws, get() throws and returns no model.
        CircleAuthorAnswerModelInjector.injectMGson(instance, this.gsonProvider.get());
        CircleAuthorAnswerModelInjector.injectMApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
