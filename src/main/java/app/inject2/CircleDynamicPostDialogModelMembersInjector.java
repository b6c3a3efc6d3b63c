/*
 * Assigns mGson and mApplication on an existing CircleDynamicPostDialogModel. injectMembers takes
 * a fresh value from each of the two stored providers and routes it through the static setters.
 * Code that already holds the values can call those setters directly and skip the providers.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleDynamicPostDialogModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleDynamicPostDialogModelMembersInjector implements MembersInjector<CircleDynamicPostDialogModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDynamicPostDialogModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleDynamicPostDialogModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CircleDynamicPostDialogModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CircleDynamicPostDialogModel instance) {
    // Each provider is asked once per injectMembers call, so repeated calls overwrite both fields
    // with whatever the providers return at that time.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleDynamicPostDialogModel.mGson")
  public static void injectMGson(CircleDynamicPostDialogModel instance, Gson mGson) {
    // Plain assignment with no null check. The cross-package write only compiles if the field is
    // public on the model.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleDynamicPostDialogModel.mApplication")
  public static void injectMApplication(CircleDynamicPostDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
