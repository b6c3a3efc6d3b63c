package app.inject2;

import com.renvenia.yiping.mvp.model.PostVideoModel;

import ef.l_2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds PostVideoModel from the l_2 dependency alone. No Gson or Application is supplied and no
 * field injection follows.
 */
public final class PostVideoModelFactory implements Factory<PostVideoModel> {
  private final Provider<l_2> repositoryManagerProvider;

  public PostVideoModelFactory(Provider<l_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PostVideoModelFactory create(
      Provider<l_2> repositoryManagerProvider) {
    return new PostVideoModelFactory(repositoryManagerProvider);
  }

  public static PostVideoModel newInstance(l_2 repositoryManager) {
    return new PostVideoModel(repositoryManager);
  }

  @Override
  public PostVideoModel get() {
    // A new model is built on every call. Whether the l_2 is shared depends on the provider.
    return newInstance(repositoryManagerProvider.get());
  }
}
