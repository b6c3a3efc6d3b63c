/*
 * Builds a TelleVanListModel by first calling its constructor with a RepositoryManager and then
 * setting Gson and Application through TelleVanListModelInjector's static setters. The providers
 * are stored at construction, directly or through create, and get() reads each of them exactly
 * once.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.TelleVanListModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new TelleVanListModel on every get(), with nothing cached. Any sharing comes from
 * the providers' own scoping.
 */
public final class TelleVanListModelFactory implements Factory<TelleVanListModel> {
    /**
     * Read first in get(), before the two field providers.
     */
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TelleVanListModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static TelleVanListModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TelleVanListModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Static and needs no providers; a model built only here has gson and application unset.
     */
    public static TelleVanListModel newInstance(RepositoryManager repositoryManager) {
        return new TelleVanListModel(repositoryManager);
    }

    @Override
    public TelleVanListModel get() {
        TelleVanListModel instance = this.newInstance(this.repositoryManagerProvider.get());
        // Injection follows construction, so the constructor must not use gson or application. If
        // any provider throws, get() throws and no model escapes.
        TelleVanListModelInjector.injectMGson(instance, this.gsonProvider.get());
        TelleVanListModelInjector.injectMApplication(instance, this.applicationProvider.get());
        return instance;
    }
}
