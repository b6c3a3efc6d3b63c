/*
 * Assigns mGson and mApplication on an existing CircleDynamicsModel. injectMembers reads one value
 * from each stored provider and passes it to the matching static setter.
 * CircleDynamicsModelFactory calls the same setters right after construction, so both paths store
 * the fields identically.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleDynamicsModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleDynamicsModelMembersInjector implements MembersInjector<CircleDynamicsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDynamicsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleDynamicsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDynamicsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CircleDynamicsModel instance) {
    // The setters do not depend on each other; the order only fixes which provider is asked first.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleDynamicsModel.mGson")
  public static void injectMGson(CircleDynamicsModel instance, Gson mGson) {
    // Bare assignment, so null is stored unchanged. The field must be public, because this setter
    // is in another package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleDynamicsModel.mApplication")
  public static void injectMApplication(CircleDynamicsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
