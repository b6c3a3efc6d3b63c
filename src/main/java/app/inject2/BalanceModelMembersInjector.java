/*
 * Fills the mGson and mApplication fields of an already built BalanceModel from two providers;
 * injectMembers() reads each provider once and hands the values to the static setters, which
 * BalanceModelFactory.get() also calls directly.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.BalanceModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class BalanceModelMembersInjector implements MembersInjector<BalanceModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BalanceModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BalanceModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new BalanceModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Provider.get() is called on every injection, so each call writes whatever the providers return
   * at that moment and overwrites earlier field values.
   */
  @Override
  public void injectMembers(BalanceModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The string names the field this setter writes; it has to match the real field path.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.BalanceModel.mGson")
  public static void injectMGson(BalanceModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.BalanceModel.mApplication")
  public static void injectMApplication(BalanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
