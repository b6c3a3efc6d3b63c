/*
 * Fills the mGson and mApplication fields of a CircleJoinedMainModel that already exists. The two
 * providers are kept from create or the constructor, and each injectMembers call takes a new value
 * from both and passes them to the static setters. Those setters can also be called on their own,
 * one field at a time.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleJoinedMainModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleJoinedMainModelMembersInjector implements MembersInjector<CircleJoinedMainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleJoinedMainModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleJoinedMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleJoinedMainModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleJoinedMainModel instance) {
    // Each call asks the providers again, so whether two models share one Gson is decided by the
    // provider, not by this class.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleJoinedMainModel.mGson")
  public static void injectMGson(CircleJoinedMainModel instance, Gson mGson) {
    // Plain field assignment with no null check; the model's mGson must stay public, since this
    // class is in another package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleJoinedMainModel.mApplication")
  public static void injectMApplication(CircleJoinedMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
