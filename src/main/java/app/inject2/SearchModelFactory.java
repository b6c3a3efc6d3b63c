/*
 * Creates SearchModel instances on demand. get() constructs the model with an IRepositoryManager,
 * then applies SearchModelMembersInjector's static setters for mGson and mApplication. The
 * providers given to create or the constructor are kept unchanged.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.SearchModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static SearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A constructor call alone; nothing from the gson or application providers reaches the model
   * through this method.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }

  /**
   * The order is the repository manager first, since the constructor needs it, then mGson, then
   * mApplication. A fresh model comes back every time.
   */
  @Override
  public SearchModel get() {
    SearchModel searchModel = newInstance(repositoryManagerProvider.get());
    SearchModelMembersInjector.injectMGson(searchModel, mGsonProvider.get());
    SearchModelMembersInjector.injectMApplication(searchModel, mApplicationProvider.get());
    return searchModel;
  }
}
