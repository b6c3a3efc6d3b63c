package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.DraftListModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Produces a new DraftListModel per get(). Callers needing one shared instance must keep it
 * themselves.
 */
public final class DraftListModelFactory implements g_2<DraftListModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> mGsonProvider;

  private final c_2<Application> mApplicationProvider;

  public DraftListModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static DraftListModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    return new DraftListModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does not touch mGson or mApplication. DraftListModelMembersInjector's static methods supply
   * those.
   */
  public static DraftListModel newInstance(l_2 repositoryManager) {
    return new DraftListModel(repositoryManager);
  }

  @Override
  public DraftListModel get() {
    // Provider results are passed on without null checks, so a null mGson or mApplication is
    // stored as null.
    DraftListModel draftListModel = newInstance(repositoryManagerProvider.get());
    DraftListModelMembersInjector.injectMGson(draftListModel, mGsonProvider.get());
    DraftListModelMembersInjector.injectMApplication(draftListModel, mApplicationProvider.get());
    return draftListModel;
  }
}
