/*
 * Sets gson and application on a CircleAuthorAnswerModel that already exists, taking both from
 * Providers stored at construction. CircleAuthorAnswerModelFactory calls the two static inject
 * methods directly after building the model. injectMembers serves callers that hold an injector
 * instance, and it sets Gson before Application.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleAuthorAnswerModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleAuthorAnswerModelInjector implements MembersInjector<CircleAuthorAnswerModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleAuthorAnswerModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CircleAuthorAnswerModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleAuthorAnswerModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleAuthorAnswerModel.mApplication")
    public static void injectMApplication(CircleAuthorAnswerModel instance, Application mApplication) {
        // Plain assignment with no null check; a later call replaces the earlier value.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleAuthorAnswerModel.mGson")
    public static void injectMGson(CircleAuthorAnswerModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(CircleAuthorAnswerModel instance) {
        // The static methods are reached through this, and each injectMembers call reads both
        // providers anew.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
