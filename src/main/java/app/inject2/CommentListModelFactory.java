/*
 * Supplies CommentListModel objects: get() constructs one with the repository manager, then fills
 * mGson and mApplication by calling the static setters of CommentListModelMembersInjector, the
 * same ones that injector's injectMembers() uses.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CommentListModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CommentListModelFactory implements Factory<CommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the constructor; it is a static entry point and adds no checks.
   */
  public static CommentListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommentListModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentListModel(repositoryManager);
  }

  @Override
  public CommentListModel get() {
    // Three provider lookups per call, one for each dependency; a provider that throws aborts
    // get() before any model is returned.
    CommentListModel instance = newInstance(repositoryManagerProvider.get());
    CommentListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    CommentListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
