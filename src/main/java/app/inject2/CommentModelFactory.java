package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CommentModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Each get() makes a new CommentModel, reading the three providers at that moment.
 */
public final class CommentModelFactory implements g_2<CommentModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public CommentModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CommentModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new CommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager is set here. Gson and application remain unset until injected.
   */
  public static CommentModel newInstance(l_2 repositoryManager) {
    return new CommentModel(repositoryManager);
  }

  @Override
  public CommentModel get() {
    CommentModel instance = newInstance(repositoryManagerProvider.get());
    // Runs after construction. This model's injector exposes injectGson and injectApplication
    // rather than the M-prefixed setters, so both calls must match those names.
    CommentModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
