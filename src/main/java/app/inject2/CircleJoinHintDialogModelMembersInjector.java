/*
 * Dagger members injector that fills two fields of CircleJoinHintDialogModel: mGson and
 * mApplication. injectMembers takes one value from each provider, Gson first, and writes them
 * straight into the fields, so those fields must be accessible from this class. The static inject
 * methods let a component set a field directly with a value it already holds. The
 * InjectedFieldSignature annotations record which field each method writes.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleJoinHintDialogModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleJoinHintDialogModelMembersInjector implements MembersInjector<CircleJoinHintDialogModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only the providers are stored here; values are fetched anew on each injectMembers call.
     */
    public CircleJoinHintDialogModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<CircleJoinHintDialogModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CircleJoinHintDialogModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CircleJoinHintDialogModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleJoinHintDialogModel.mGson")
    public static void injectGson(CircleJoinHintDialogModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleJoinHintDialogModel.mApplication")
    public static void injectApplication(CircleJoinHintDialogModel instance, Application application) {
        instance.mApplication = application;
    }
}
