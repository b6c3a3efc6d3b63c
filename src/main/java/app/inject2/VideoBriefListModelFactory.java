package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VideoBriefListModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Creates a VideoBriefListModel on every get(), passing one dependency to the constructor and
 * setting two fields afterwards.
 */
public final class VideoBriefListModelFactory implements g_2<VideoBriefListModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> mGsonProvider;

  private final c_2<Application> mApplicationProvider;

  public VideoBriefListModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static VideoBriefListModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    return new VideoBriefListModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static entry for building the model from a repository manager alone. Both injected fields stay
   * unset.
   */
  public static VideoBriefListModel newInstance(l_2 repositoryManager) {
    return new VideoBriefListModel(repositoryManager);
  }

  @Override
  public VideoBriefListModel get() {
    // The constructor finishes before mGson and mApplication are written, so nothing in it may
    // depend on them.
    VideoBriefListModel videoBriefListModel = newInstance(repositoryManagerProvider.get());
    VideoBriefListModelInjector.injectMGson(videoBriefListModel, mGsonProvider.get().gson());
    VideoBriefListModelInjector.injectMApplication(videoBriefListModel, mApplicationProvider.get());
    return videoBriefListModel;
  }
}
