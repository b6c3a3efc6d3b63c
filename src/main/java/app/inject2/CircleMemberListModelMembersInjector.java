/*
 * Assigns Gson and Application values to the mGson and mApplication fields of an existing
 * CircleMemberListModel. create wraps the two providers in a new injector. injectMembers then
 * takes one value from each and delegates to the static helpers, which can also be called without
 * an injector instance.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleMemberListModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleMemberListModelMembersInjector implements MembersInjector<CircleMemberListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleMemberListModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleMemberListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleMemberListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleMemberListModel instance) {
    // Each call asks both providers anew, so injecting the same model twice overwrites both fields
    // with whatever the providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMemberListModel.mGson")
  public static void injectMGson(CircleMemberListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMemberListModel.mApplication")
  public static void injectMApplication(CircleMemberListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
