package app.toast;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The app's toast, resource and navigation helpers under one of their names: hands on to MVPArms'
 * ArmsUtils. A message without a Context is shown from the application.
 */
public final class ToastUtils2 {

    private ToastUtils2() {
    }

    public static void showToast(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showToast(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static String getString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static int getColor(Context context, int colorId) {
        return ArmsUtils.getColor(context, colorId);
    }

    public static void startActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        utils.ToastUtils2.launchActivity(activityClass);
    }
}
