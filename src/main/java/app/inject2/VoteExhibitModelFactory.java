/*
 * Builds VoteExhibitModel instances: get() constructs one with the repository manager, then sets
 * the e_2 and Application dependencies through VoteExhibitModelMembersInjector.injectGson and
 * injectApplication before returning it. The three providers are fixed at creation and read once
 * per get().
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.VoteExhibitModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class VoteExhibitModelFactory implements Factory<VoteExhibitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoteExhibitModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static VoteExhibitModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VoteExhibitModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does not set the two field dependencies; only the constructor argument is supplied.
   */
  public static VoteExhibitModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteExhibitModel(repositoryManager);
  }

  @Override
  public VoteExhibitModel get() {
    // A new model per call; the field setters follow because they need this instance to exist.
    VoteExhibitModel instance = newInstance(repositoryManagerProvider.get());
    VoteExhibitModelMembersInjector.injectGson(instance, gsonProvider.get());
    VoteExhibitModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
