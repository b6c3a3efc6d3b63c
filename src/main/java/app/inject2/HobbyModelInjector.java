/*
 * Assigns gson and application on a HobbyModel that already exists. HobbyModelFactory calls the
 * static setters itself after construction. An injector instance instead holds two Providers and
 * applies them together in injectMembers, Gson first.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.HobbyModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class HobbyModelInjector implements MembersInjector<HobbyModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HobbyModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<HobbyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new HobbyModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.HobbyModel.mApplication")
    public static void injectMApplication(HobbyModel instance, Application mApplication) {
        // No null check: the argument is stored as given, replacing any earlier value.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.HobbyModel.mGson")
    public static void injectMGson(HobbyModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(HobbyModel instance) {
        // Each call fetches new values from the providers, so running the injector again refreshes
        // an instance's fields.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
