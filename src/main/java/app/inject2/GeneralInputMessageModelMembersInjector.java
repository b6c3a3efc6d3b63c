/*
 * Assigns mGson and mApplication on an existing GeneralInputMessageModel. injectMembers takes one
 * value from each stored provider and hands it to the matching static setter. Because the setters
 * are static and public, code that already holds a Gson and an Application can apply them without
 * creating this injector.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.GeneralInputMessageModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class GeneralInputMessageModelMembersInjector implements MembersInjector<GeneralInputMessageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GeneralInputMessageModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GeneralInputMessageModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GeneralInputMessageModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GeneralInputMessageModel instance) {
    // The two assignments are independent, so the order only decides which provider is queried
    // first.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GeneralInputMessageModel.mGson")
  public static void injectMGson(GeneralInputMessageModel instance, Gson mGson) {
    // Stores the value as given, including null. The field must be public for access from this
    // package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GeneralInputMessageModel.mApplication")
  public static void injectMApplication(GeneralInputMessageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
