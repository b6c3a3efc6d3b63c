/*
 * Completes a GameBriefListModel that was constructed elsewhere by assigning its mGson and
 * mApplication fields. GameBriefListModelFactory reuses the two static setters after it constructs
 * a model. injectMembers drives the same setters with values fetched from the providers held here.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.GameBriefListModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class GameBriefListModelMembersInjector implements MembersInjector<GameBriefListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameBriefListModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GameBriefListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GameBriefListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked on every call; a null instance throws NullPointerException before
   * either field is written.
   */
  @Override
  public void injectMembers(GameBriefListModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GameBriefListModel.mGson")
  public static void injectMGson(GameBriefListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the value as given; the annotation names the target field.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GameBriefListModel.mApplication")
  public static void injectMApplication(GameBriefListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
