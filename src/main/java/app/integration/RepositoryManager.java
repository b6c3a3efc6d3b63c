package app.integration;

import android.app.Application;
import retrofit2.Retrofit;

/**
 * The MVPArms RepositoryManager under the name the code uses. All its spellings form one chain of
 * subclasses (from com.jess.arms.integration.RepositoryManager), so that one object, of the last
 * class, stands under each of them.
 */
public class RepositoryManager extends app.manager.RepositoryManager {
  public RepositoryManager(Retrofit retrofit, Application application) {
    super(retrofit, application);
  }
}
