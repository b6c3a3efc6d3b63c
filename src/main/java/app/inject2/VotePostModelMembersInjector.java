/*
 * Assigns mGson and mApplication on an existing VotePostModel. injectMembers takes one value from
 * each stored provider and passes it to the matching static setter. The static setters can also be
 * used directly when the caller already holds both values.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.VotePostModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class VotePostModelMembersInjector implements MembersInjector<VotePostModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VotePostModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VotePostModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VotePostModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(VotePostModel instance) {
    // The two writes are independent, so the order only decides which provider is queried first.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VotePostModel.mGson")
  public static void injectMGson(VotePostModel instance, Gson mGson) {
    // Stores the value unchanged, including null. The field needs to be public for this
    // cross-package assignment.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VotePostModel.mApplication")
  public static void injectMApplication(VotePostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
