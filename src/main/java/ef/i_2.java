package ef;

import com.jess.arms.integration.EventBusManager;

/** The MVPArms EventBusManager under the name the code uses: b = getInstance, e = post. */
public final class i_2 {
  private static final i_2 INSTANCE = new i_2();

  private i_2() {}

  public static i_2 b() {
    return INSTANCE;
  }

  public void e(Object event) {
    EventBusManager.getInstance().post(event);
  }
}
