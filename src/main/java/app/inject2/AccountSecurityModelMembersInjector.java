/*
 * Writes a Gson and an Application into an AccountSecurityModel that already exists. It does this
 * either through injectMembers, which reads the stored providers, or through the static setters
 * that AccountSecurityModelFactory calls directly. Each injectMembers call asks both providers
 * again, Gson first and then Application.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.AccountSecurityModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AccountSecurityModelMembersInjector
    implements MembersInjector<AccountSecurityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSecurityModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(AccountSecurityModel instance) {
    // There is no null check: a null instance throws NullPointerException, and a null from either
    // provider is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<AccountSecurityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountSecurityModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the field directly, which needs the field to be public on the model. A later call
   * simply overwrites the earlier value.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.AccountSecurityModel.mApplication")
  public static void injectMApplication(
      AccountSecurityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.AccountSecurityModel.mGson")
  public static void injectMGson(AccountSecurityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
