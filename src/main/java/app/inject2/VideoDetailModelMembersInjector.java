/*
 * Sets mGson and mApplication on a VideoDetailModel that was built elsewhere. injectMembers draws
 * a value from each stored provider and writes it through a static setter; the setters are public
 * and static, so they can be used without an injector instance. The model passed in is changed in
 * place and stays with the caller.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.VideoDetailModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class VideoDetailModelMembersInjector implements MembersInjector<VideoDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoDetailModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoDetailModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoDetailModel instance) {
    // Order matters only on failure: if the Application provider throws, mGson has already been
    // replaced and mApplication has not.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VideoDetailModel.mGson")
  public static void injectMGson(VideoDetailModel instance, Gson mGson) {
    // Plain assignment with no null check; depends on mGson being public in the model.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VideoDetailModel.mApplication")
  public static void injectMApplication(VideoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
