/*
 * Sets the mGson and mApplication fields of a CircleBindOrModifyBankCardModel that already exists.
 * injectMembers pulls one value from each stored provider and hands them to the two static
 * setters, which the matching factory also calls directly after construction. The setters write
 * the fields without any check, so a null from a provider is stored as null, and calling
 * injectMembers again overwrites both fields.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleBindOrModifyBankCardModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleBindOrModifyBankCardModelMembersInjector implements MembersInjector<CircleBindOrModifyBankCardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleBindOrModifyBankCardModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleBindOrModifyBankCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleBindOrModifyBankCardModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleBindOrModifyBankCardModel instance) {
    // Gson is set before Application; each setter only assigns its own field, so the order does
    // not change the final state unless a provider throws.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleBindOrModifyBankCardModel.mGson")
  public static void injectMGson(CircleBindOrModifyBankCardModel instance, Gson mGson) {
    // This direct write compiles only while mGson is public in the model, because the model lives
    // in another package; narrowing its visibility breaks this setter.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleBindOrModifyBankCardModel.mApplication")
  public static void injectMApplication(CircleBindOrModifyBankCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
