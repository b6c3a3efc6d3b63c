package utils;

import android.content.Context;
import android.content.Intent;

/**
 * The MVPArms ArmsUtils under the name the code uses, with the real member names and the short
 * ones (x = makeText, I = startActivity, D = snackbarText).
 */
public final class ArmsUtils {
  private ArmsUtils() {}

  public static String getString(Context context, int stringId) {
    return com.jess.arms.utils.ArmsUtils.getString(context, stringId);
  }

  public static void snackbarText(String text) {
    com.jess.arms.utils.ArmsUtils.snackbarText(text);
  }

  public static void startActivity(Intent intent) {
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  public static void x(Context context, String text) {
    com.jess.arms.utils.ArmsUtils.makeText(context, text);
  }

  public static void I(Intent intent) {
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  public static void D(String text) {
    com.jess.arms.utils.ArmsUtils.snackbarText(text);
  }
}
