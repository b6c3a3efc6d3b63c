/*
 * Creates CircleDataModel objects. get() constructs the model from the repository manager, then
 * sets its Gson and Application fields through static helpers on CircleDataModelMembersInjector.
 * The Gson step calls gson() on the provided e_2 value and passes that result, not the e_2 object,
 * so the helper receives whatever gson() returns. Each get() builds a new model and queries each
 * provider once.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleDataModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleDataModelFactory implements Factory<CircleDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDataModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CircleDataModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager goes through the constructor; the other two values arrive by field
   * assignment in get().
   */
  public static CircleDataModel provideModel(IRepositoryManager repositoryManager) {
    return new CircleDataModel(repositoryManager);
  }

  @Override
  public CircleDataModel get() {
    CircleDataModel instance = provideModel(repositoryManagerProvider.get());
    // Construction must precede these calls, since they write into the instance.
    CircleDataModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    CircleDataModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
