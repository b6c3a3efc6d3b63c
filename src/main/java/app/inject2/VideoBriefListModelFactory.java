/*
 * Supplies VideoBriefListModel instances. get() constructs the model around the repository manager
 * from its provider, then assigns mGson and mApplication before returning it. create is a static
 * shortcut to the constructor, which only records the three providers.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.VideoBriefListModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class VideoBriefListModelFactory implements Factory<VideoBriefListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoBriefListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static VideoBriefListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoBriefListModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without reading any provider.
   */
  public static VideoBriefListModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoBriefListModel(repositoryManager);
  }

  /**
   * mGson is set to what gson() returns on the object from mGsonProvider. Each call builds a new
   * model and queries every provider once, in the order constructor, mGson, mApplication.
   */
  @Override
  public VideoBriefListModel get() {
    VideoBriefListModel videoBriefListModel = newInstance(repositoryManagerProvider.get());
    VideoBriefListModelInjector.injectMGson(videoBriefListModel, mGsonProvider.get().gson());
    VideoBriefListModelInjector.injectMApplication(videoBriefListModel, mApplicationProvider.get());
    return videoBriefListModel;
  }
}
