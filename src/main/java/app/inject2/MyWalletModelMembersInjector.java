/*
 * Injects fields into a MyWalletModel that has already been constructed elsewhere. injectMembers
 * takes one value from each provider and hands it to a static setter, which writes it straight
 * into mGson or mApplication. Callers that already hold the values can call the static setters
 * directly.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.MyWalletModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/** Fills the two injected fields of an existing MyWalletModel, gson before application. */
public final class MyWalletModelMembersInjector implements MembersInjector<MyWalletModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyWalletModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new injector typed as the MembersInjector interface; it behaves exactly like the
     * constructor.
     */
    public static MembersInjector<MyWalletModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyWalletModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MyWalletModel instance) {
        // A provider that throws here stops injection before the application field is written.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The annotation names the target field; the write below compiles only if mGson is visible
     * from this package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MyWalletModel.mGson")
    public static void injectGson(MyWalletModel instance, Gson gson) {
        instance.mGson = gson;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MyWalletModel.mApplication")
    public static void injectApplication(MyWalletModel instance, Application application) {
        instance.mApplication = application;
    }
}
