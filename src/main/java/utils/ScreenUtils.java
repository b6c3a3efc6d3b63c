package utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The app's toast, resource, screen and navigation helpers under one of their names: hands on to
 * MVPArms' ArmsUtils. A message without a Context is shown from the application.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static void showToast(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static String getStringRes(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void startIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
