package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleMemberFillBottomDialogModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Builds a fresh CircleMemberFillBottomDialogModel on each get() and holds only providers, never a
 * built model.
 */
public final class CircleMemberFillBottomDialogModelFactory implements g_2<CircleMemberFillBottomDialogModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public CircleMemberFillBottomDialogModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CircleMemberFillBottomDialogModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new CircleMemberFillBottomDialogModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes just the repository manager. The gson and application fields are left for the injection
   * step, so constructor code cannot use them.
   */
  public static CircleMemberFillBottomDialogModel newInstance(l_2 repositoryManager) {
    return new CircleMemberFillBottomDialogModel(repositoryManager);
  }

  @Override
  public CircleMemberFillBottomDialogModel get() {
    CircleMemberFillBottomDialogModel instance = newInstance(repositoryManagerProvider.get());
    // This has to come after the constructor, since it writes to the built instance. These setter
    // names lack the M prefix used by some other models' injectors.
    CircleMemberFillBottomDialogModelMembersInjector.injectGson(instance, gsonProvider.get());
    CircleMemberFillBottomDialogModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
