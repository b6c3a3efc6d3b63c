/*
 * Sets Gson and Application on a VoteOptionsModel created elsewhere. injectMembers fetches each
 * value from its provider on every call and writes it through the static setters, gson first.
 * Because values are requested per call, injecting twice may store different objects if the
 * providers do not return the same instance.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VoteOptionsModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class VoteOptionsModelMembersInjector implements MembersInjector<VoteOptionsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoteOptionsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VoteOptionsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VoteOptionsModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Stores the reference as given; a null instance causes NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteOptionsModel.mApplication")
  public static void injectApplication(VoteOptionsModel instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteOptionsModel.mGson")
  public static void injectGson(VoteOptionsModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(VoteOptionsModel instance) {
    // The provider call happens before the write, so a null instance still costs one
    // gsonProvider.get() call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
