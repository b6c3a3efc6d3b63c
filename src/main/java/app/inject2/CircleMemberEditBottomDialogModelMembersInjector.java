/*
 * Injects Gson and Application into an already constructed CircleMemberEditBottomDialogModel. The
 * two providers are kept from construction and read only in injectMembers. injectMembers assigns
 * mGson before mApplication through the public static setters that
 * CircleMemberEditBottomDialogModelFactory also uses after building a model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleMemberEditBottomDialogModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CircleMemberEditBottomDialogModelMembersInjector implements MembersInjector<CircleMemberEditBottomDialogModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberEditBottomDialogModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleMemberEditBottomDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleMemberEditBottomDialogModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers anew; a null instance fails with NullPointerException on the
   * mGson write, before mApplication is touched.
   */
  @Override
  public void injectMembers(CircleMemberEditBottomDialogModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMemberEditBottomDialogModel.mGson")
  public static void injectMGson(CircleMemberEditBottomDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the value unchanged, null included; the annotation records which field this setter
   * targets.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMemberEditBottomDialogModel.mApplication")
  public static void injectMApplication(CircleMemberEditBottomDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
