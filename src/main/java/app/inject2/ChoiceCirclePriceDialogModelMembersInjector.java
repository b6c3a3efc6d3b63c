/*
 * Assigns mGson and mApplication on a ChoiceCirclePriceDialogModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. ChoiceCirclePriceDialogModelFactory also calls those setters directly after constructing
 * a model, so both paths write the fields the same way.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.ChoiceCirclePriceDialogModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ChoiceCirclePriceDialogModelMembersInjector implements MembersInjector<ChoiceCirclePriceDialogModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChoiceCirclePriceDialogModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChoiceCirclePriceDialogModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChoiceCirclePriceDialogModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ChoiceCirclePriceDialogModel instance) {
    // The two setters are independent plain assignments, so the order only decides which provider
    // is asked first.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation string names the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ChoiceCirclePriceDialogModel.mGson")
  public static void injectMGson(ChoiceCirclePriceDialogModel instance, Gson mGson) {
    // The setter is a bare assignment with no null check, so a null from the provider is stored as
    // is. Writing across packages requires the field to be public on the model.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ChoiceCirclePriceDialogModel.mApplication")
  public static void injectMApplication(ChoiceCirclePriceDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
