/*
 * Builds CommonOperationModel objects on demand. get() obtains the repository manager for the
 * constructor, then passes the result of gson() on the provided e_2, and the Application, to the
 * field helpers of CommonOperationModelMembersInjector before returning. Field assignment happens
 * after construction because there is no object to write into before it. Every get() call returns
 * a newly constructed model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CommonOperationModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CommonOperationModelFactory implements Factory<CommonOperationModel> {
  /**
   * Resolved once per get() call, only for the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommonOperationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only stores the providers; no value is requested until get().
   */
  public static CommonOperationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommonOperationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommonOperationModel provideModel(IRepositoryManager repositoryManager) {
    return new CommonOperationModel(repositoryManager);
  }

  @Override
  public CommonOperationModel get() {
    CommonOperationModel instance = provideModel(repositoryManagerProvider.get());
    CommonOperationModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    CommonOperationModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
