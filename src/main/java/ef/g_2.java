package ef;

import android.app.Application;

/**
 * The MVPArms AppManager under the name the code uses. All its spellings form one chain of
 * subclasses (from com.jess.arms.integration.AppManager), so that one object, of the last class,
 * stands under each of them.
 */
public class g_2 extends app.integration.AppManager {
  public g_2(Application application) {
    super(application);
  }
}
