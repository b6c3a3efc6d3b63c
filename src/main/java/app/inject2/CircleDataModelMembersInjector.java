/*
 * Fills the mGson and mApplication fields of a CircleDataModel that was built elsewhere. The two
 * providers are stored at construction and queried only when injectMembers runs, once each per
 * call, so every injection takes fresh values from them.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleDataModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleDataModelMembersInjector implements MembersInjector<CircleDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleDataModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleDataModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleDataModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleDataModel instance) {
    // Each value goes straight to a static setter that does no checks: a null from a provider is
    // stored, and a null instance throws NullPointerException.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleDataModel.mGson")
  public static void injectMGson(CircleDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleDataModel.mApplication")
  public static void injectMApplication(CircleDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
