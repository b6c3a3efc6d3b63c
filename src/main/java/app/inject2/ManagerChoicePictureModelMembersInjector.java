/*
 * Assigns mGson and mApplication on an existing ManagerChoicePictureModel. injectMembers reads one
 * value from each stored provider and passes it to the matching static setter.
 * ManagerChoicePictureModelFactory calls the same setters directly after construction, so both
 * paths store the fields in the same way.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.ManagerChoicePictureModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ManagerChoicePictureModelMembersInjector implements MembersInjector<ManagerChoicePictureModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ManagerChoicePictureModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ManagerChoicePictureModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ManagerChoicePictureModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ManagerChoicePictureModel instance) {
    // Every call queries both providers again, so a second injection overwrites the first.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ManagerChoicePictureModel.mGson")
  public static void injectMGson(ManagerChoicePictureModel instance, Gson mGson) {
    // Plain assignment that keeps null unchanged. This cross-package write needs the field to be
    // public.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ManagerChoicePictureModel.mApplication")
  public static void injectMApplication(ManagerChoicePictureModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
