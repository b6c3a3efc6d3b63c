package if_;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The MVPArms ArmsUtils under the name the code uses: x = makeText, q = getString,
 * w = showToast, y = obtainAppComponentFromContext, I = startActivity, D = snackbarText.
 */
public final class a_2 {
  private a_2() {}

  public static void x(Context context, String text) {
    ArmsUtils.makeText(context, text);
  }

  public static String q(Context context, int stringId) {
    return ArmsUtils.getString(context, stringId);
  }

  public static void w(Context context, int stringId) {
    ArmsUtils.showToast(context, stringId);
  }

  public static xe.a_2 y(Context context) {
    return (xe.a_2) ArmsUtils.obtainAppComponentFromContext(context);
  }

  public static void I(Intent intent) {
    ArmsUtils.startActivity(intent);
  }

  public static void D(String text) {
    ArmsUtils.snackbarText(text);
  }
}
