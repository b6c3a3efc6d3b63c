/*
 * Creates ChoiceCirclePriceDialogModel objects for Dagger. get() first builds the model with a
 * repository manager from the first provider. It then writes the provided Gson and Application
 * into mGson and mApplication, using the static setters of
 * ChoiceCirclePriceDialogModelMembersInjector. The three providers are stored once, and all of
 * them are asked for a value again on every get() call, so each call returns a new model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.ChoiceCirclePriceDialogModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChoiceCirclePriceDialogModelFactory implements Factory<ChoiceCirclePriceDialogModel> {
  /**
   * Feeds only the constructor argument; the other two providers are used for the field writes
   * that follow construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChoiceCirclePriceDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChoiceCirclePriceDialogModel get() {
    // Construction has to come first, because both setter calls below assign fields on this
    // instance.
    ChoiceCirclePriceDialogModel instance = newChoiceCirclePriceDialogModel(repositoryManagerProvider.get());
    ChoiceCirclePriceDialogModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ChoiceCirclePriceDialogModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChoiceCirclePriceDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChoiceCirclePriceDialogModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so a model can be built without a factory object; it does no field injection, which
   * get() adds afterwards.
   */
  public static ChoiceCirclePriceDialogModel newChoiceCirclePriceDialogModel(
      IRepositoryManager repositoryManager) {
    return new ChoiceCirclePriceDialogModel(repositoryManager);
  }
}
