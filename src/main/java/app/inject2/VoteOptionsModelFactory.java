/*
 * Creates a new VoteOptionsModel per get() call. The repository manager goes to the constructor,
 * and the instance plus the provided Gson and Application are then given to
 * VoteOptionsModelMembersInjector.injectGson and injectApplication. The factory keeps only the
 * three providers and no model, and create simply wraps them in a new factory.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VoteOptionsModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoteOptionsModelFactory implements Factory<VoteOptionsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VoteOptionsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VoteOptionsModel get() {
        // Construction has to come first because both inject calls take the instance; Gson is
        // requested before Application.
        VoteOptionsModel instance = newInstance(repositoryManagerProvider.get());
        VoteOptionsModelMembersInjector.injectGson(instance, mGsonProvider.get());
        VoteOptionsModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static VoteOptionsModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VoteOptionsModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model from the repository manager alone, without the Gson or Application
     * providers.
     */
    public static VoteOptionsModel newInstance(IRepositoryManager repositoryManager) {
        return new VoteOptionsModel(repositoryManager);
    }
}
