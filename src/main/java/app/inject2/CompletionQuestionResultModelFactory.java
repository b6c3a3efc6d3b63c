/*
 * Returns a freshly constructed CompletionQuestionResultModel each time get() runs, never a cached
 * one. The model is built from the repository manager. The instance and the provided Gson and
 * Application are then handed to CompletionQuestionResultModelMembersInjector.injectGson and
 * injectApplication. Because the factory holds providers rather than values, each get() reads the
 * bindings at call time.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CompletionQuestionResultModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletionQuestionResultModelFactory implements Factory<CompletionQuestionResultModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CompletionQuestionResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                                Provider<Gson> mGsonProvider,
                                                Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CompletionQuestionResultModel get() {
        // Constructing first is required because both inject calls take the instance; the
        // repository manager is the only provider read before construction.
        CompletionQuestionResultModel instance = newInstance(repositoryManagerProvider.get());
        CompletionQuestionResultModelMembersInjector.injectGson(instance, mGsonProvider.get());
        CompletionQuestionResultModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CompletionQuestionResultModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CompletionQuestionResultModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here; the Gson and Application providers are not used.
     */
    public static CompletionQuestionResultModel newInstance(IRepositoryManager repositoryManager) {
        return new CompletionQuestionResultModel(repositoryManager);
    }
}
