package appmanager;

import android.app.Application;

/**
 * The MVPArms AppManager under the name the code uses. All its spellings form one chain of
 * subclasses (from com.jess.arms.integration.AppManager), so that one object, of the last class,
 * stands under each of them.
 */
public class AppManager extends ef.g_2 {
  public AppManager(Application application) {
    super(application);
  }
}
