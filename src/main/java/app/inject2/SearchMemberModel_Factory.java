/*
 * Produces a ready SearchMemberModel on each get call. The repository manager goes into the
 * constructor. Then the static setters of SearchMemberModel_MembersInjector set the e_2 value and
 * the Application, the same code that injector runs, so both routes set the fields alike. Nothing
 * is cached, so each call returns a distinct object.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.SearchMemberModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class SearchMemberModel_Factory implements Factory<SearchMemberModel> {
  /**
   * Values are requested from these providers only inside get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchMemberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchMemberModel get() {
    // Construction comes first because the setters write into this instance.
    SearchMemberModel instance = newSearchMemberModel(repositoryManagerProvider.get());
    SearchMemberModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    SearchMemberModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchMemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchMemberModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the repository manager alone.
   */
  public static SearchMemberModel newSearchMemberModel(IRepositoryManager repositoryManager) {
    return new SearchMemberModel(repositoryManager);
  }
}
