/*
 * Assigns Gson and Application into a CirclePayModel that already exists. injectMembers reads one
 * value from each provider per call and routes them through the two static setters, gson first.
 * The setters can also be called on their own with explicit values.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CirclePayModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CirclePayModelMembersInjector implements MembersInjector<CirclePayModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CirclePayModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CirclePayModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CirclePayModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Direct field write with no checks: a null application is stored as is, and a null instance
   * throws NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CirclePayModel.mApplication")
  public static void injectApplication(CirclePayModel instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CirclePayModel.mGson")
  public static void injectGson(CirclePayModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(CirclePayModel instance) {
    // Repeat calls on the same instance fetch fresh values and overwrite both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
