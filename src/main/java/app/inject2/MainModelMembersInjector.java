/*
 * Fills gson and application on an existing MainModel. injectMembers takes a fresh value from each
 * provider per call and writes it through the static setters. Those setters can also be called
 * directly with given values.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.MainModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MainModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Overwrites the field on each call; the target field must be reachable from this package for
   * this write to compile.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MainModel.mApplication")
  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MainModel.mGson")
  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(MainModel instance) {
    // Order is gson then application; if the gson provider throws, application is left untouched.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
