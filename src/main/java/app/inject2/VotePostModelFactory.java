/*
 * Produces VotePostModel objects on demand. get() constructs each one from the repository manager
 * provider's value, then fills gson and application through VotePostModelMembersInjector's static
 * setters. Each get() returns a new object and calls every provider once. Whether values are
 * shared across models depends entirely on what the providers return.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VotePostModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VotePostModelFactory implements Factory<VotePostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VotePostModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Forwards to the constructor; the providers are stored and not called until get().
   */
  public static VotePostModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VotePostModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor path only: the returned model has no injected fields.
   */
  public static VotePostModel newInstance(IRepositoryManager repositoryManager) {
    return new VotePostModel(repositoryManager);
  }

  @Override
  public VotePostModel get() {
    // The constructor runs with only the IRepositoryManager value, before either field is injected, so it must
    // not depend on them.
    VotePostModel instance = newInstance(repositoryManagerProvider.get());
    VotePostModelMembersInjector.injectMGson(instance, gsonProvider.get());
    // Application is set last; if its provider throws, the partly filled instance is dropped.
    VotePostModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
