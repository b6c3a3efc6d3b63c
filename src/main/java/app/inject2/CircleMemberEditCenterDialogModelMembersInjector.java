/*
 * Copies an e_2 value and an Application into the mGson and mApplication fields of a
 * CircleMemberEditCenterDialogModel that already exists. injectMembers() is the instance route,
 * reading both stored providers on each call; the two static setters do the writes and take the
 * values directly.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleMemberEditCenterDialogModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleMemberEditCenterDialogModelMembersInjector implements MembersInjector<CircleMemberEditCenterDialogModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberEditCenterDialogModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleMemberEditCenterDialogModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new CircleMemberEditCenterDialogModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CircleMemberEditCenterDialogModel instance) {
    // mGson is written before mApplication; neither setter checks for null, so a null returned by
    // a provider is stored as is.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the full name of the field written below, tying this setter to that
   * field.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMemberEditCenterDialogModel.mGson")
  public static void injectMGson(CircleMemberEditCenterDialogModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMemberEditCenterDialogModel.mApplication")
  public static void injectMApplication(CircleMemberEditCenterDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
