/*
 * Sets the gson and application fields of an existing MyPostAndFanModel. The two static methods
 * each perform a single assignment. injectMembers, used through an instance made by the
 * constructor or create, supplies them with values read from two stored Providers.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.MyPostAndFanModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class MyPostAndFanModelInjector implements MembersInjector<MyPostAndFanModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyPostAndFanModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyPostAndFanModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyPostAndFanModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MyPostAndFanModel.mApplication")
    public static void injectMApplication(MyPostAndFanModel instance, Application mApplication) {
        // Stores the argument unchecked, so a null Application is accepted and overwrites any
        // previous one.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MyPostAndFanModel.mGson")
    public static void injectMGson(MyPostAndFanModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(MyPostAndFanModel instance) {
        // The providers are read at call time, Gson before Application. Repeated calls can yield
        // different objects unless the providers return a shared instance.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
