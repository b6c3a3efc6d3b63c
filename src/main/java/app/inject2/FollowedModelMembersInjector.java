/*
 * Completes a FollowedModel by writing its mGson and mApplication fields after the model has been
 * built. The injector holds one provider per field; injectMembers takes a value from each and
 * delegates to the matching static setter. The setters do no checks and can be called directly, as
 * the factories here do for their own models.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.FollowedModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class FollowedModelMembersInjector implements MembersInjector<FollowedModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowedModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FollowedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FollowedModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FollowedModel instance) {
    // A failure in applicationProvider.get() happens after mGson has already been written, leaving
    // the model with only one of the two fields set.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.FollowedModel.mGson")
  public static void injectMGson(FollowedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.FollowedModel.mApplication")
  public static void injectMApplication(FollowedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
