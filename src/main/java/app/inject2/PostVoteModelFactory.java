/*
 * Creates PostVoteModel objects: the repository manager is passed to the constructor, then two
 * fields are set through PostVoteModelMembersInjector's static setters. This factory holds a
 * provider of ed.e_2 under the gsonProvider name and passes its value straight to injectMGson.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import ed.e_2;
import com.renvenia.yiping.mvp.model.PostVoteModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * get() creates a new PostVoteModel from the IRepositoryManager dependency, then sets its Gson and Application
 * fields through PostVoteModelMembersInjector.
 */
public final class PostVoteModelFactory implements Factory<PostVoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Its value goes unchanged to injectMGson; no Gson is built or wrapped here.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostVoteModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static PostVoteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostVoteModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PostVoteModel newInstance(IRepositoryManager repositoryManager) {
    return new PostVoteModel(repositoryManager);
  }

  @Override
  public PostVoteModel get() {
    // Construction comes before the setters, so the model's constructor sees neither field
    // assigned by this factory.
    PostVoteModel instance = newInstance(repositoryManagerProvider.get());
    PostVoteModelMembersInjector.injectMGson(instance, gsonProvider.get());
    PostVoteModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
