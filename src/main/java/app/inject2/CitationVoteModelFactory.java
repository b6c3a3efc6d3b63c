/*
 * Builds a CitationVoteModel for dependency injection each time get() is called. get() constructs
 * the model with the repository manager, then passes the gson() result of the second provider's
 * value and the Application to CitationVoteModelMembersInjector. The three providers are stored
 * once and asked again on every call, so each call returns a separate model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CitationVoteModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a CitationVoteModel on each get() and fills its two fields (the app's Gson stands in ed.e_2). */
public final class CitationVoteModelFactory implements Factory<CitationVoteModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<ed.e_2> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CitationVoteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<ed.e_2> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Does the same as the public constructor and keeps the three providers unchanged.
     */
    public static CitationVoteModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<ed.e_2> gsonProvider, Provider<Application> applicationProvider) {
        return new CitationVoteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public CitationVoteModel get() {
        // The constructor takes only the repository manager, so the two injected fields are
        // assigned only after it returns.
        CitationVoteModel instance = new CitationVoteModel(repositoryManagerProvider.get());
        // The model stores what gson() returns, not the provided value itself.
        CitationVoteModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
        CitationVoteModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
