/*
 * Produces CircleCreateModel objects: the repository manager goes into the constructor, then two
 * fields are filled through CircleCreateModelMembersInjector's static setters. The value given to
 * injectMGson is not the provided Gson itself but a new ed.e_2 built from it.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleCreateModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * get() builds a new CircleCreateModel. The IRepositoryManager dependency goes to the constructor, then Gson and
 * Application are set by CircleCreateModelMembersInjector.
 */
public final class CircleCreateModelFactory implements Factory<CircleCreateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleCreateModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static CircleCreateModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleCreateModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the field step, so neither field is assigned by this path.
   */
  public static CircleCreateModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleCreateModel(repositoryManager);
  }

  @Override
  public CircleCreateModel get() {
    CircleCreateModel instance = newInstance(repositoryManagerProvider.get());
    // A new ed.e_2 is constructed on every get(), so two models never share that object even when
    // the Gson provider returns the same Gson.
    CircleCreateModelMembersInjector.injectMGson(instance, new ed.e_2(gsonProvider.get()));
    CircleCreateModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
