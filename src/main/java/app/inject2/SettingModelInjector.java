/*
 * Sets gson and application on an existing SettingModel. The constructor, or create, stores two
 * Providers. injectMembers reads both and hands the values to the static setters, each of which
 * performs one field assignment.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.SettingModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SettingModelInjector implements MembersInjector<SettingModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SettingModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SettingModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SettingModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SettingModel.mApplication")
    public static void injectMApplication(SettingModel instance, Application mApplication) {
        // Plain assignment with no null check; injecting the same instance again replaces the
        // value.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SettingModel.mGson")
    public static void injectMGson(SettingModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(SettingModel instance) {
        // Gson is assigned before Application, with values taken from the providers at the moment
        // of the call.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
