/*
 * Injects Gson and Application into the mGson and mApplication fields of a ThirdPartyBindModel
 * that already exists. The constructor and create only store the two providers. injectMembers
 * reads each provider once per call and hands the values to static helpers that assign the fields
 * without checks.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ThirdPartyBindModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ThirdPartyBindModelMembersInjector implements MembersInjector<ThirdPartyBindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThirdPartyBindModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThirdPartyBindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThirdPartyBindModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ThirdPartyBindModel instance) {
    // Repeated calls overwrite both fields with new provider results; a null from either provider
    // is stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ThirdPartyBindModel.mGson")
  public static void injectMGson(ThirdPartyBindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ThirdPartyBindModel.mApplication")
  public static void injectMApplication(ThirdPartyBindModel instance, Application mApplication) {
    // A null instance throws NullPointerException here.
    instance.mApplication = mApplication;
  }
}
