/*
 * Fills the gson and application fields of an existing CircleInviteModel. CircleInviteModelFactory
 * uses the static setters right after it constructs a model. An injector instance built with
 * create instead keeps two Providers and applies both in injectMembers.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleInviteModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleInviteModelInjector implements MembersInjector<CircleInviteModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleInviteModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CircleInviteModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleInviteModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleInviteModel.mApplication")
    public static void injectMApplication(CircleInviteModel instance, Application mApplication) {
        // Overwrites the field unconditionally, so injecting an instance twice keeps only the last
        // Application.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleInviteModel.mGson")
    public static void injectMGson(CircleInviteModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(CircleInviteModel instance) {
        // Gson is set before Application, and the values come from the providers at call time, not
        // when the injector was constructed.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
