/*
 * Creates CircleMemberFillBottomDialogModel instances in two stages: the constructor receives the
 * repository manager, then get() sets the remaining two dependencies through injectGson and
 * injectApplication on CircleMemberFillBottomDialogModelMembersInjector. The factory holds only
 * providers, so nothing is resolved until get() is called, and each call yields a separate model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleMemberFillBottomDialogModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleMemberFillBottomDialogModelFactory implements Factory<CircleMemberFillBottomDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberFillBottomDialogModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CircleMemberFillBottomDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleMemberFillBottomDialogModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so a caller that already holds a repository manager can build the model without a
   * factory; the fields stay unset.
   */
  public static CircleMemberFillBottomDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleMemberFillBottomDialogModel(repositoryManager);
  }

  @Override
  public CircleMemberFillBottomDialogModel get() {
    // Order matters: the instance must exist before the setters can write its fields.
    CircleMemberFillBottomDialogModel instance = newInstance(repositoryManagerProvider.get());
    CircleMemberFillBottomDialogModelMembersInjector.injectGson(instance, gsonProvider.get());
    CircleMemberFillBottomDialogModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
