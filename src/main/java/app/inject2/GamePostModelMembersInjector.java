/*
 * Injects Gson and Application into a GamePostModel created elsewhere. injectMembers fetches each
 * value from its provider on every call and stores it via the static setters, gson before
 * application. The static setters let other code inject fixed values without holding an injector.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GamePostModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class GamePostModelMembersInjector implements MembersInjector<GamePostModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GamePostModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GamePostModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GamePostModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Assignment only: repeated calls replace the stored Application, and a null instance fails with
   * NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GamePostModel.mApplication")
  public static void injectApplication(GamePostModel instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GamePostModel.mGson")
  public static void injectGson(GamePostModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(GamePostModel instance) {
    // gsonProvider.get() runs before the assignment, so a null instance still triggers one
    // provider call before the write fails.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
