package Zf;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's package helpers under the name the sign-in screen uses: l(context) is the version name. */
public final class e_2 {
  private e_2() {}

  public static String l(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
