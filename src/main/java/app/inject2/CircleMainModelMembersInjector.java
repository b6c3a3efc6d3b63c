/*
 * Sets the Gson and Application fields of an existing CircleMainModel. It works through
 * injectMembers with stored providers, or through static setters that the factory can call with
 * values it has already obtained. The setters keep no state.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CircleMainModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CircleMainModelMembersInjector implements MembersInjector<CircleMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleMainModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CircleMainModel instance) {
    // Gson is set before Application. Each call fetches new values from the providers rather than
    // reusing earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<CircleMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleMainModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the public field directly. Calling it twice keeps only the second value, and a null
   * instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMainModel.mApplication")
  public static void injectMApplication(CircleMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleMainModel.mGson")
  public static void injectMGson(CircleMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
