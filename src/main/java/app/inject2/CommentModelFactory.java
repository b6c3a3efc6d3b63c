/*
 * Builds CommentModel objects: get() calls the constructor with the repository manager and then
 * sets the e_2 and Application dependencies through CommentModelMembersInjector.injectGson and
 * injectApplication. All three providers are fixed when the factory is created, and each get()
 * returns a new instance.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CommentModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CommentModelFactory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CommentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; the returned model lacks the two field dependencies.
   */
  public static CommentModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentModel(repositoryManager);
  }

  @Override
  public CommentModel get() {
    // Construct first, then inject fields, since the setters write into this instance.
    CommentModel instance = newInstance(repositoryManagerProvider.get());
    CommentModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
