/*
 * Assigns mGson and mApplication on an existing UserBlackListModel. injectMembers takes one value
 * from each stored provider and routes it through the static setters. UserBlackListModelFactory
 * calls those setters directly after construction, so both paths write the fields identically.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.UserBlackListModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class UserBlackListModelMembersInjector implements MembersInjector<UserBlackListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserBlackListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserBlackListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserBlackListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserBlackListModel instance) {
    // Both providers are asked on every call, so repeated injection replaces the earlier values.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.UserBlackListModel.mGson")
  public static void injectMGson(UserBlackListModel instance, Gson mGson) {
    // Bare assignment with no null check. The field must be public, because the write crosses
    // packages.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.UserBlackListModel.mApplication")
  public static void injectMApplication(UserBlackListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
