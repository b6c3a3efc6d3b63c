/*
 * Sets Gson and Application values on an existing LoginRegModel. injectMembers takes one value
 * from each stored provider and passes it to a static helper. Those helpers write the model's gson
 * and application fields and are also called directly by LoginRegModelFactory.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.LoginRegModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class LoginRegModelMembersInjector implements MembersInjector<LoginRegModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginRegModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginRegModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginRegModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginRegModel instance) {
    // Each call reads both providers again and overwrites both fields; a null value is stored as
    // is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.LoginRegModel.mGson")
  public static void injectMGson(LoginRegModel instance, Gson mGson) {
    // A null instance throws NullPointerException here.
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.LoginRegModel.mApplication")
  public static void injectMApplication(LoginRegModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
