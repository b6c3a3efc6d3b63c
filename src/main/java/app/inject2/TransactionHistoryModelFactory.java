/*
 * Returns a new TransactionHistoryModel on each get(), never a shared one. The model is
 * constructed with the repository manager. The instance and the provided Gson and Application are
 * then passed to TransactionHistoryModelMembersInjector.injectGson and injectApplication. Because
 * the factory stores providers rather than values, each get() reads whatever those bindings supply
 * at that moment.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.TransactionHistoryModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionHistoryModelFactory implements Factory<TransactionHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TransactionHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TransactionHistoryModel get() {
        // The instance must exist before the inject calls can receive it. The providers are asked
        // in the order repository manager, Gson, Application, and a failure stops the rest.
        TransactionHistoryModel instance = newInstance(repositoryManagerProvider.get());
        TransactionHistoryModelMembersInjector.injectGson(instance, mGsonProvider.get());
        TransactionHistoryModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TransactionHistoryModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TransactionHistoryModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TransactionHistoryModel newInstance(IRepositoryManager repositoryManager) {
        return new TransactionHistoryModel(repositoryManager);
    }
}
