/*
 * Supplies the mGson and mApplication fields of an existing CircleShareModel from two stored
 * providers. injectMembers fetches both values and passes them to the static setters.
 * CircleShareModelFactory uses the same setters, so both paths write the fields the same way.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleShareModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleShareModelMembersInjector implements MembersInjector<CircleShareModel> {
  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleShareModelMembersInjector(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleShareModel> create(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleShareModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no checks: a null instance throws NullPointerException, while a null
   * value simply leaves the field null and overwrites any earlier value.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleShareModel.mGson")
  public static void injectMGson(CircleShareModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleShareModel.mApplication")
  public static void injectMApplication(CircleShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
