/*
 * Assigns mGson and mApplication on an existing CircleQADetailModel. injectMembers draws one value
 * from each of its two stored providers and passes them to static setters, which can also be
 * called directly. The model is not created here; it must already be constructed.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleQADetailModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleQADetailModelMembersInjector implements MembersInjector<CircleQADetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleQADetailModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleQADetailModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleQADetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CircleQADetailModel instance) {
    // Both providers are queried on every call, so injecting the same instance twice overwrites
    // the earlier values.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleQADetailModel.mGson")
  public static void injectMGson(CircleQADetailModel instance, Gson mGson) {
    // No null check; whatever the provider returned is stored. The field must be public for this
    // cross-package write.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleQADetailModel.mApplication")
  public static void injectMApplication(CircleQADetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
