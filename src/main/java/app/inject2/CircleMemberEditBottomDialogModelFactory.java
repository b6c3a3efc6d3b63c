/*
 * Creates CircleMemberEditBottomDialogModel objects for dependency injection. get() takes one
 * value from each of the three stored providers in a fixed order, repository manager first. It
 * passes the manager to the model's constructor and then calls the static field setters of
 * CircleMemberEditBottomDialogModelMembersInjector. create only wraps the constructor, and
 * newInstance skips field injection entirely.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleMemberEditBottomDialogModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() builds a new CircleMemberEditBottomDialogModel. The IRepositoryManager dependency goes through the
 * constructor, and the Gson and Application fields are set afterwards.
 */
public final class CircleMemberEditBottomDialogModelFactory implements Factory<CircleMemberEditBottomDialogModel> {
  /**
   * Queried once per get(); whether successive models share one manager depends on this provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberEditBottomDialogModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static CircleMemberEditBottomDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleMemberEditBottomDialogModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CircleMemberEditBottomDialogModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CircleMemberEditBottomDialogModel(repositoryManager);
  }

  @Override
  public CircleMemberEditBottomDialogModel get() {
    // Constructor first: the setters below need an existing object, so the model's constructor
    // runs with mGson and mApplication not yet assigned by this factory.
    CircleMemberEditBottomDialogModel instance =
        newInstance(repositoryManagerProvider.get());
    CircleMemberEditBottomDialogModelMembersInjector.injectMGson(instance, gsonProvider.get());
    CircleMemberEditBottomDialogModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
