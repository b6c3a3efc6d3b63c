/*
 * Writes Gson and Application values into the mGson and mApplication fields of a
 * CommonOperationModel that already exists. The injector holds only the two providers.
 * injectMembers draws one value from each and routes it through a static helper that does a plain
 * field assignment.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CommonOperationModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CommonOperationModelMembersInjector implements MembersInjector<CommonOperationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonOperationModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonOperationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonOperationModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonOperationModel instance) {
    // Calling this again replaces both fields with fresh provider values; nothing records whether
    // the instance was injected before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the target field, CommonOperationModel.mGson, that this helper writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CommonOperationModel.mGson")
  public static void injectMGson(CommonOperationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CommonOperationModel.mApplication")
  public static void injectMApplication(CommonOperationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
