package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VoteListModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Returns a new VoteListModel on every get(); nothing is cached between calls.
 */
public final class VoteListModelFactory implements g_2<VoteListModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public VoteListModelFactory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static VoteListModelFactory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new VoteListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so the two injected values stay unset when this is called directly.
   */
  public static VoteListModel provideModel(l_2 repositoryManager) {
    return new VoteListModel(repositoryManager);
  }

  @Override
  public VoteListModel get() {
    // The gson and application values are set only after construction, so the constructor cannot
    // read them.
    VoteListModel instance = provideModel(repositoryManagerProvider.get());
    VoteListModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    VoteListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
