package app.inject2;

import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.PostVideoModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds PostVideoModel from the IRepositoryManager dependency alone. No Gson or Application is supplied and no
 * field injection follows.
 */
public final class PostVideoModelFactory implements Factory<PostVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PostVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PostVideoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PostVideoModelFactory(repositoryManagerProvider);
  }

  public static PostVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new PostVideoModel(repositoryManager);
  }

  @Override
  public PostVideoModel get() {
    // A new model is built on every call. Whether the IRepositoryManager is shared depends on the provider.
    return newInstance(repositoryManagerProvider.get());
  }
}
