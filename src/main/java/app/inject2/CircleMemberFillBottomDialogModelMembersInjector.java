/*
 * Sets the mGson and mApplication fields on an existing CircleMemberFillBottomDialogModel.
 * injectMembers fetches a value from each provider and hands it to the matching public static
 * helper, which performs a plain field assignment. The helpers can also be called without an
 * injector instance. Provider results are not cached, so each injectMembers call stores whatever
 * the providers return at that moment.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleMemberFillBottomDialogModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleMemberFillBottomDialogModelMembersInjector implements MembersInjector<CircleMemberFillBottomDialogModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberFillBottomDialogModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleMemberFillBottomDialogModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleMemberFillBottomDialogModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CircleMemberFillBottomDialogModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the field this method writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMemberFillBottomDialogModel.mApplication")
  public static void injectApplication(CircleMemberFillBottomDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMemberFillBottomDialogModel.mGson")
  public static void injectGson(CircleMemberFillBottomDialogModel instance, e_2 mGson) {
    // Keeps the e_2 argument as is, with no conversion; a null argument is stored as null.
    instance.mGson = mGson;
  }
}
