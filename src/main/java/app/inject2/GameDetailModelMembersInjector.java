/*
 * Injects the mGson and mApplication fields of a GameDetailModel after it has been constructed.
 * Two stored providers feed injectMembers, which calls the two static helpers in turn. The helpers
 * take the values directly, so other code can set the fields without building an injector.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GameDetailModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class GameDetailModelMembersInjector implements MembersInjector<GameDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GameDetailModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GameDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GameDetailModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GameDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GameDetailModel.mGson")
  public static void injectMGson(GameDetailModel instance, Gson mGson) {
    // No validation here: a null mGson is stored unchanged, and a null instance throws
    // NullPointerException.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.GameDetailModel.mApplication")
  public static void injectMApplication(GameDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
