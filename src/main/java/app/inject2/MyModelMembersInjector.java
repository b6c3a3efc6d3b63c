/*
 * Sets mGson and mApplication on a MyModel that already exists, using two providers held by the
 * injector. injectMembers reads both and delegates to the static setters, the same ones
 * MyModelFactory calls after construction.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.MyModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class MyModelMembersInjector implements MembersInjector<MyModel> {
  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyModelMembersInjector(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyModel> create(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again re-reads the providers and overwrites both fields. A null instance fails
   * inside the first setter.
   */
  @Override
  public void injectMembers(MyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MyModel.mGson")
  public static void injectMGson(MyModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the given Application as is, null included.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MyModel.mApplication")
  public static void injectMApplication(MyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
