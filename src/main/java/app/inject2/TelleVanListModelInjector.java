/*
 * Two static setters each assign one field of a TelleVanListModel. injectMembers drives both with
 * values read from the Gson and Application Providers kept since construction. An injector made by
 * create or the constructor can be applied to many instances, and it reads the providers again
 * each time.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.TelleVanListModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets gson and application on a TelleVanListModel that already exists.
 * TelleVanListModelFactory uses its static methods directly after construction.
 */
public final class TelleVanListModelInjector implements MembersInjector<TelleVanListModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TelleVanListModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TelleVanListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TelleVanListModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.TelleVanListModel.mApplication")
    public static void injectMApplication(TelleVanListModel instance, Application mApplication) {
        // No null check; the argument replaces whatever the field held.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.TelleVanListModel.mGson")
    public static void injectMGson(TelleVanListModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(TelleVanListModel instance) {
        // Gson is set first, then Application. If applicationProvider throws, the instance is left
        // with gson already assigned and application unchanged.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
