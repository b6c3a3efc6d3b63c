package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The app's toast, resource and navigation helpers under one of their names: hands on to MVPArms'
 * ArmsUtils. A message without a Context is shown from the application.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /** Sets the activity's window up as the app's screens have it (content under the status bar). */
    public static void initActivity(Activity activity) {
        ArmsUtils.statuInScreen(activity);
    }

    public static void showToast(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showToast(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static void showToastRes(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static void show(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void show(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static void showShort(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showText(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static void showTextRes(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static String getString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static void startActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void startIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
