/*
 * Sets gson and application on an existing VideoBriefListModel. The constructor or create stores
 * two Providers. injectMembers passes their current values to the two static setters, each of
 * which does a single assignment.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.VideoBriefListModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class VideoBriefListModelInjector implements MembersInjector<VideoBriefListModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public VideoBriefListModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    /**
     * create and the public constructor produce equivalent injectors.
     */
    public static MembersInjector<VideoBriefListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoBriefListModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VideoBriefListModel.mApplication")
    public static void injectMApplication(VideoBriefListModel instance, Application mApplication) {
        // Accepts null without complaint and overwrites any value already present.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VideoBriefListModel.mGson")
    public static void injectMGson(VideoBriefListModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(VideoBriefListModel instance) {
        // If gsonProvider throws, nothing is set. If applicationProvider throws, gson is already
        // assigned and application keeps its old value.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
