/*
 * Returns a freshly built HistoryBrowseModel from each get(). The model is constructed around the
 * provided IRepositoryManager, then receives mGson and mApplication through
 * HistoryBrowseModelMembersInjector's static setters. create mirrors the constructor and only
 * stores the providers.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.HistoryBrowseModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class HistoryBrowseModelFactory implements Factory<HistoryBrowseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryBrowseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static HistoryBrowseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryBrowseModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching any provider, so callers who use it alone get no field
   * injection.
   */
  public static HistoryBrowseModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoryBrowseModel(repositoryManager);
  }

  /**
   * All three providers are queried on every call. If one of them throws, no model is returned,
   * and a null repository manager provider fails before anything is built.
   */
  @Override
  public HistoryBrowseModel get() {
    HistoryBrowseModel historyBrowseModel = newInstance(repositoryManagerProvider.get());
    HistoryBrowseModelMembersInjector.injectMGson(historyBrowseModel, mGsonProvider.get());
    HistoryBrowseModelMembersInjector.injectMApplication(historyBrowseModel, mApplicationProvider.get());
    return historyBrowseModel;
  }
}
