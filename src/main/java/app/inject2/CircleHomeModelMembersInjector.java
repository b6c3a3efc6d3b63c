/*
 * Writes the mGson and mApplication fields of a CircleHomeModel that already exists. injectMembers
 * reads each provider once and forwards the values to the two static setters.
 * CircleHomeModelFactory also calls those setters directly after constructing a model.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleHomeModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleHomeModelMembersInjector implements MembersInjector<CircleHomeModel> {
  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleHomeModelMembersInjector(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleHomeModel> create(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleHomeModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleHomeModel.mGson")
  public static void injectMGson(CircleHomeModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation names the field this setter targets. The instance must be non-null, since the
   * assignment dereferences it, while a null mApplication is stored as is.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleHomeModel.mApplication")
  public static void injectMApplication(CircleHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
