/*
 * Sets gson and application on an existing CircleTopicDialogModel in one of two ways.
 * CircleTopicDialogModelFactory calls the static setters after constructing a model. injectMembers
 * instead takes its values from the two Providers kept since construction.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleTopicDialogModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleTopicDialogModelInjector implements MembersInjector<CircleTopicDialogModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CircleTopicDialogModelInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.gsonProvider = mGsonProvider;
        this.applicationProvider = mApplicationProvider;
    }

    /**
     * create is equivalent to calling the public constructor.
     */
    public static MembersInjector<CircleTopicDialogModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CircleTopicDialogModelInjector(mGsonProvider, mApplicationProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleTopicDialogModel.mApplication")
    public static void injectMApplication(CircleTopicDialogModel instance, Application mApplication) {
        // Unconditional assignment: a null argument is stored and any prior value is lost.
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleTopicDialogModel.mGson")
    public static void injectMGson(CircleTopicDialogModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @Override
    public void injectMembers(CircleTopicDialogModel instance) {
        // Reads both providers on each call, Gson then Application. Whether repeated calls get the
        // same objects depends on those providers.
        this.injectMGson(instance, this.gsonProvider.get());
        this.injectMApplication(instance, this.applicationProvider.get());
    }
}
