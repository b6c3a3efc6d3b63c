/*
 * Builds one new MyWalletModel per get(). A RepositoryManager from its provider goes to the
 * constructor, then MyWalletModelMembersInjector's injectGson and injectApplication receive Gson
 * and Application. The Providers are held from construction, and every get() reads each one once.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyWalletModelFactory implements Factory<MyWalletModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyWalletModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MyWalletModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyWalletModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Covers construction only; the fields that get() sets remain empty on a model made here
     * alone.
     */
    public static MyWalletModel newInstance(RepositoryManager repositoryManager) {
        return new MyWalletModel(repositoryManager);
    }

    @Override
    public MyWalletModel get() {
        MyWalletModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // Runs after construction, so the constructor cannot read these fields. An exception from
        // a provider propagates and nothing is returned.
        MyWalletModelMembersInjector.injectGson(instance, this.gsonProvider.get());
        MyWalletModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
