/*
 * Supplies an existing InformationArrayModel with its Gson and Application. The providers are
 * stored at construction; injectMembers asks each for a value on every call and hands them to two
 * static setters that assign the model's fields directly. Calling injectMembers twice on the same
 * model replaces both fields with whatever the providers return the second time.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.InformationArrayModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class InformationArrayModelMembersInjector implements MembersInjector<InformationArrayModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InformationArrayModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InformationArrayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InformationArrayModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InformationArrayModel instance) {
    // Gson goes in first; if the Application provider then throws, mGson stays set and
    // mApplication keeps its previous value.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InformationArrayModel.mGson")
  public static void injectMGson(InformationArrayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InformationArrayModel.mApplication")
  public static void injectMApplication(InformationArrayModel instance, Application mApplication) {
    // Direct assignment with no null check; requires mApplication to be public in the model.
    instance.mApplication = mApplication;
  }
}
