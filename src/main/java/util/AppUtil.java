package util;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The app's toast, resource and navigation helpers under one of their names: hands on to MVPArms'
 * ArmsUtils. A message without a Context is shown from the application.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void toast(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static String getString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static void startActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
