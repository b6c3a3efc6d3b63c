package Zf;

import android.content.Context;

/** The app's string lookup under the name the share helper uses: d(context, id) is the string resource id. */
public final class a_2 {
  private a_2() {}

  public static String d(Context context, int resId) {
    return context.getString(resId);
  }
}
