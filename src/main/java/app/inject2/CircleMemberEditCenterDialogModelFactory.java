/*
 * Produces CircleMemberEditCenterDialogModel objects in two steps: constructor injection of the
 * repository manager, then field injection through the static setters of
 * CircleMemberEditCenterDialogModelMembersInjector. The Gson provider's value is not stored
 * directly; get() wraps it in a new ed.e_2 and hands that to injectMGson. create and newInstance
 * are static entry points, the latter giving a model with no field step.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleMemberEditCenterDialogModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() creates a new CircleMemberEditCenterDialogModel. The IRepositoryManager dependency goes through the
 * constructor, then CircleMemberEditCenterDialogModelMembersInjector sets Gson and Application.
 */
public final class CircleMemberEditCenterDialogModelFactory implements Factory<CircleMemberEditCenterDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberEditCenterDialogModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static CircleMemberEditCenterDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleMemberEditCenterDialogModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CircleMemberEditCenterDialogModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CircleMemberEditCenterDialogModel(repositoryManager);
  }

  @Override
  public CircleMemberEditCenterDialogModel get() {
    // Construction precedes the setters, so the model's constructor sees neither field set by this
    // factory.
    CircleMemberEditCenterDialogModel instance = newInstance(repositoryManagerProvider.get());
    // A fresh ed.e_2 is made per get(), so models do not share it even if the provider returns one
    // shared Gson.
    CircleMemberEditCenterDialogModelMembersInjector.injectMGson(instance, new ed.e_2(gsonProvider.get()));
    CircleMemberEditCenterDialogModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
