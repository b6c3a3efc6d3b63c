/*
 * Fills mGson and mApplication on a CircleChannelModel built elsewhere. CircleChannelModelFactory,
 * for example, calls the static setters directly instead of going through injectMembers. Instances
 * hold only the two providers.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleChannelModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleChannelModelMembersInjector implements MembersInjector<CircleChannelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleChannelModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CircleChannelModel instance) {
    // Both providers are asked again on every call, so which objects get injected depends on how
    // the providers behave, not on this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Returns the interface type, so callers see only injectMembers.
   */
  public static MembersInjector<CircleChannelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleChannelModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain public-field assignment with no checks. A null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleChannelModel.mApplication")
  public static void injectMApplication(CircleChannelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleChannelModel.mGson")
  public static void injectMGson(CircleChannelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
