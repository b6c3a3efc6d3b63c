/*
 * Creates InviteResourceManagerModel instances for the dependency graph. get() calls provideModel
 * with the repository manager, then completes the model with
 * InviteResourceManagerModelMembersInjector.injectGson and injectApplication. Those helpers store
 * the e_2 object and the Application directly in the model's fields. The model is returned only
 * after both assignments, and a new one is built on every get() call.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.InviteResourceManagerModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class InviteResourceManagerModelFactory implements Factory<InviteResourceManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the three providers; none is resolved until get().
   */
  public InviteResourceManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InviteResourceManagerModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InviteResourceManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InviteResourceManagerModel provideModel(IRepositoryManager repositoryManager) {
    return new InviteResourceManagerModel(repositoryManager);
  }

  @Override
  public InviteResourceManagerModel get() {
    InviteResourceManagerModel instance = provideModel(repositoryManagerProvider.get());
    // Passes the provider's e_2 value unchanged; the helper stores it without calling gson().
    InviteResourceManagerModelMembersInjector.injectGson(instance, gsonProvider.get());
    InviteResourceManagerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
