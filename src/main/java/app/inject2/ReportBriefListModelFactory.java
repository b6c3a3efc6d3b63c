/*
 * Supplies a new ReportBriefListModel for every get() call. Construction takes the repository
 * manager. The instance and the provided Gson and Application then go to
 * ReportBriefListModelMembersInjector.injectGson and injectApplication. create and the constructor
 * both just store the three providers, and no provider is asked for a value until get() runs.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ReportBriefListModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportBriefListModelFactory implements Factory<ReportBriefListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ReportBriefListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ReportBriefListModel get() {
        // newInstance is used here as well, so the static path and get() construct the model the
        // same way; only get() adds the two inject calls.
        ReportBriefListModel instance = newInstance(repositoryManagerProvider.get());
        ReportBriefListModelMembersInjector.injectGson(instance, mGsonProvider.get());
        ReportBriefListModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ReportBriefListModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ReportBriefListModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Neither the Gson nor the Application provider is involved here.
     */
    public static ReportBriefListModel newInstance(IRepositoryManager repositoryManager) {
        return new ReportBriefListModel(repositoryManager);
    }
}
