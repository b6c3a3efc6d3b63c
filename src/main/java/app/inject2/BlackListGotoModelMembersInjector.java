/*
 * Fills the mGson and mApplication fields of an already built BlackListGotoModel. injectMembers
 * resolves both providers and calls the two static helpers, Gson first, then Application.
 * BlackListGotoModelFactory also calls these helpers directly. Every call to injectMembers asks
 * the providers again, so repeated calls overwrite the fields with fresh provider results.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.BlackListGotoModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class BlackListGotoModelMembersInjector implements MembersInjector<BlackListGotoModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlackListGotoModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BlackListGotoModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlackListGotoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BlackListGotoModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the field this method writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.BlackListGotoModel.mApplication")
  public static void injectApplication(BlackListGotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.BlackListGotoModel.mGson")
  public static void injectGson(BlackListGotoModel instance, e_2 mGson) {
    // Stores the result of gson() rather than the argument itself; a null argument throws
    // NullPointerException here before any assignment.
    instance.mGson = mGson.gson();
  }
}
