/*
 * Supplies CommentListInfoModel objects to the dependency graph. get() draws the repository
 * manager for the constructor, then a Gson and an Application for the two field setters of
 * CommentListInfoModelMembersInjector. Those are the same setters that injector's injectMembers
 * calls.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CommentListInfoModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Every get() returns a fresh CommentListInfoModel. The IRepositoryManager dependency is passed by constructor,
 * while Gson and Application are filled into fields afterwards.
 */
public final class CommentListInfoModelFactory implements Factory<CommentListInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentListInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static CommentListInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentListInfoModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; fields stay unset until an injector writes them.
   */
  public static CommentListInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentListInfoModel(repositoryManager);
  }

  @Override
  public CommentListInfoModel get() {
    // Field setters run after construction, so the model's constructor cannot depend on mGson or
    // mApplication. If a later provider throws, the exception propagates and no model is returned.
    CommentListInfoModel instance = newInstance(repositoryManagerProvider.get());
    CommentListInfoModelMembersInjector.injectMGson(instance, gsonProvider.get());
    CommentListInfoModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
