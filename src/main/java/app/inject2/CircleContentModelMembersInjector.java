/*
 * Sets the mGson and mApplication fields on a CircleContentModel created elsewhere. injectMembers
 * fetches a Gson and then an Application from the stored providers and passes each to its static
 * setter. The setters are public and static, so they can also be called without an injector
 * instance.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleContentModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CircleContentModelMembersInjector implements MembersInjector<CircleContentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleContentModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleContentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleContentModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both provider lookups happen on every call, so repeated injection overwrites the fields with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(CircleContentModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * Stores the argument as given, including null; the annotation names the exact field written.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleContentModel.mGson")
  public static void injectMGson(CircleContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleContentModel.mApplication")
  public static void injectMApplication(CircleContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
