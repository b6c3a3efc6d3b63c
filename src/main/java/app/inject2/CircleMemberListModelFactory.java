/*
 * Produces CircleMemberListModel instances for injection. get() runs provideModel with the
 * repository manager, then assigns the model's Gson and Application fields via
 * CircleMemberListModelMembersInjector. Only after that does it return the model, so callers never
 * see one with those fields unset. The Gson value passed on is the result of calling gson() on the
 * provided e_2, not the e_2 itself.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleMemberListModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleMemberListModelFactory implements Factory<CircleMemberListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point for generated components; it only stores the providers and resolves nothing
   * yet.
   */
  public static CircleMemberListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleMemberListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Public and static so it can be called with an already resolved repository manager.
   */
  public static CircleMemberListModel provideModel(IRepositoryManager repositoryManager) {
    return new CircleMemberListModel(repositoryManager);
  }

  @Override
  public CircleMemberListModel get() {
    CircleMemberListModel instance = provideModel(repositoryManagerProvider.get());
    CircleMemberListModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    CircleMemberListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
