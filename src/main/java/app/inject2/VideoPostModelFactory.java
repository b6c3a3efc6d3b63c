/*
 * Creates a VideoPostModel on each get() call by passing a repository manager to its constructor
 * and then filling mGson and mApplication through the static setters of
 * VideoPostModelMembersInjector. The three providers are stored by create or the constructor, and
 * each is queried once per get(). newInstance offers the construction step on its own.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.VideoPostModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPostModelFactory implements Factory<VideoPostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoPostModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPostModel get() {
    // Construction must come first, since the two setters write into the object it returns; a
    // failure here stops get() before Gson or Application are fetched.
    VideoPostModel instance = newInstance(repositoryManagerProvider.get());
    VideoPostModelMembersInjector.injectMGson(instance, gsonProvider.get());
    VideoPostModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VideoPostModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; nothing is fetched until get() runs.
    return new VideoPostModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoPostModel newInstance(IRepositoryManager repositoryManager) {
    // Leaves mGson and mApplication as the constructor left them; get() sets both afterwards.
    return new VideoPostModel(repositoryManager);
  }
}
