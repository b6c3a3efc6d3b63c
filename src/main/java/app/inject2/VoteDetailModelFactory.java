/*
 * Builds VoteDetailModel objects with the repository manager as constructor argument and two
 * fields set afterwards through VoteDetailModelMembersInjector's static setters. Gson in this file
 * resolves to the imported ed.Gson, not com.google.gson.Gson, so the provider and the value passed
 * to injectMGson are of that type.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import ed.Gson;
import com.renvenia.yiping.mvp.model.VoteDetailModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Every get() makes a new VoteDetailModel. The IRepositoryManager dependency is passed by constructor, then Gson
 * and Application are set into fields.
 */
public final class VoteDetailModelFactory implements Factory<VoteDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Typed by the ed.Gson import; its value is passed on unchanged.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoteDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static VoteDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteDetailModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VoteDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteDetailModel(repositoryManager);
  }

  @Override
  public VoteDetailModel get() {
    // Construction precedes both setters, so the model's constructor cannot rely on either field.
    // Each get() asks all three providers again.
    VoteDetailModel instance = newInstance(repositoryManagerProvider.get());
    VoteDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
    VoteDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
