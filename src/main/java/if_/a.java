package if_;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The MVPArms ArmsUtils under the name the code uses: x = makeText, q = getString,
 * w = showToast, i = getColor, I = startActivity, D = snackbarText.
 */
public final class a {
  private a() {}

  public static void x(Context context, String text) {
    ArmsUtils.makeText(context, text);
  }

  public static String q(Context context, int stringId) {
    return ArmsUtils.getString(context, stringId);
  }

  public static void w(Context context, int stringId) {
    ArmsUtils.showToast(context, stringId);
  }

  public static int i(Context context, int colorId) {
    return ArmsUtils.getColor(context, colorId);
  }

  public static void I(Intent intent) {
    ArmsUtils.startActivity(intent);
  }

  public static void D(String text) {
    ArmsUtils.snackbarText(text);
  }
}
