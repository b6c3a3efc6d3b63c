/*
 * Sets the mGson and mApplication fields on an existing CircleCreateModel: injectMembers() pulls
 * one value from each stored provider and passes it to the matching static setter. The setters are
 * public and static, so they can also be called without an injector instance.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleCreateModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleCreateModelMembersInjector implements MembersInjector<CircleCreateModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleCreateModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleCreateModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new CircleCreateModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CircleCreateModel instance) {
    // The two assignments are independent: if the e_2 provider throws, neither field changes, but
    // if the Application provider throws, mGson has already been set.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleCreateModel.mGson")
  public static void injectMGson(CircleCreateModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleCreateModel.mApplication")
  public static void injectMApplication(CircleCreateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
