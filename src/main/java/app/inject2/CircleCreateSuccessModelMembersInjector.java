/*
 * Fills the mGson and mApplication fields of a CircleCreateSuccessModel that was built elsewhere.
 * injectMembers pulls one value from each provider and passes it to a static helper. The helpers
 * are public and static, so other generated code can set the fields without holding an injector.
 * Gson is set before Application, and each call re-queries both providers.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleCreateSuccessModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleCreateSuccessModelMembersInjector implements MembersInjector<CircleCreateSuccessModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleCreateSuccessModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleCreateSuccessModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleCreateSuccessModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CircleCreateSuccessModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleCreateSuccessModel.mApplication")
  public static void injectApplication(CircleCreateSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The annotation records which field the method writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleCreateSuccessModel.mGson")
  public static void injectGson(CircleCreateSuccessModel instance, e_2 mGson) {
    // Stores the e_2 object itself, so the field's declared type must accept e_2.
    instance.mGson = mGson;
  }
}
