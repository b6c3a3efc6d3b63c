/*
 * Writes a Gson and an Application into the gson and application fields of a CircleUnJoinedModel.
 * Each injectMembers call asks both providers for a value, Gson first, and assigns them directly,
 * so the fields must be reachable from this class. create returns the injector typed as the
 * MembersInjector interface. The static inject methods let a component assign a field with a value
 * it already has.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleUnJoinedModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/** Dagger members injector for CircleUnJoinedModel: its Gson and Application. */
public final class CircleUnJoinedModelMembersInjector implements MembersInjector<CircleUnJoinedModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only keeps the providers; nothing is fetched until injectMembers runs.
     */
    public CircleUnJoinedModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<CircleUnJoinedModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CircleUnJoinedModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CircleUnJoinedModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleUnJoinedModel.gson")
    public static void injectGson(CircleUnJoinedModel instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleUnJoinedModel.application")
    public static void injectApplication(CircleUnJoinedModel instance, Application application) {
        instance.application = application;
    }
}
