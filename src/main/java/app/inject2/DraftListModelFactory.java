/*
 * Creates DraftListModel objects when asked. get() builds the model with an IRepositoryManager,
 * then hands it to DraftListModelMembersInjector's static setters to fill mGson and mApplication.
 * The three providers are fixed at construction and are not checked for null.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.DraftListModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class DraftListModelFactory implements Factory<DraftListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static DraftListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DraftListModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DraftListModel newInstance(IRepositoryManager repositoryManager) {
    return new DraftListModel(repositoryManager);
  }

  /**
   * Each call yields a separate model. The repository manager is fetched first because it is a
   * constructor argument, and the two fields can only be set once the object exists.
   */
  @Override
  public DraftListModel get() {
    DraftListModel draftListModel = newInstance(repositoryManagerProvider.get());
    DraftListModelMembersInjector.injectMGson(draftListModel, mGsonProvider.get());
    DraftListModelMembersInjector.injectMApplication(draftListModel, mApplicationProvider.get());
    return draftListModel;
  }
}
