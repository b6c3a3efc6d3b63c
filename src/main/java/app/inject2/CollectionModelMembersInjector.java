/*
 * Injects a Gson and an Application into a CollectionModel created elsewhere. The instance method
 * reads the two stored providers, while the static setters take values directly and are what
 * CollectionModelFactory uses.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CollectionModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CollectionModelMembersInjector implements MembersInjector<CollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CollectionModel instance) {
    // Both providers are asked on every call, in the order Gson then Application, and their
    // results are stored without checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<CollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectionModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the public field directly. A null instance throws NullPointerException, and a repeat
   * call overwrites the value.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CollectionModel.mApplication")
  public static void injectMApplication(CollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CollectionModel.mGson")
  public static void injectMGson(CollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
