/*
 * Sets the Gson and Application on an existing CircleDynamicModel. Each injectMembers call fetches
 * fresh values from the two providers and passes them to the static setters, gson first and then
 * application. No constructor runs here, so the object must already have been built.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleDynamicModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CircleDynamicModelMembersInjector implements MembersInjector<CircleDynamicModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDynamicModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleDynamicModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDynamicModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Overwrites the application field on every call; the field must be visible to this package for
   * the assignment to compile.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleDynamicModel.mApplication")
  public static void injectApplication(CircleDynamicModel instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleDynamicModel.mGson")
  public static void injectGson(CircleDynamicModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(CircleDynamicModel instance) {
    // Makes two separate provider calls per injection, so repeated calls on one instance replace
    // both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
