/*
 * Writes the e_2 value and the Application into fields of an existing CircleHasJoinedModel.
 * injectMembers fetches one value from each stored provider per call and passes them to the static
 * setters. CircleHasJoinedModel_Factory also calls those setters directly after constructing the
 * model.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleHasJoinedModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleHasJoinedModel_MembersInjector implements MembersInjector<CircleHasJoinedModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleHasJoinedModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleHasJoinedModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleHasJoinedModel_MembersInjector(gsonProvider, applicationProvider);}

  /**
   * Each call asks the providers again, so the providers decide whether separate models share one
   * value.
   */
  @Override
  public void injectMembers(CircleHasJoinedModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  /**
   * The string records the field this setter assigns.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleHasJoinedModel.mGson")
  public static void injectMGson(CircleHasJoinedModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleHasJoinedModel.mApplication")
  public static void injectMApplication(CircleHasJoinedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
