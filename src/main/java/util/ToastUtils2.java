package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import com.jess.arms.utils.ArmsUtils;

import utils.Md5Utils;

/**
 * The app's toast, resource, size and navigation helpers under one of their names: most hand on
 * to MVPArms' ArmsUtils. A message without a Context is shown from the application.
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

    public static void showToast(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static void show(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static void showShort(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showToastText(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showMessage(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static void showMessageRes(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static String getString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static int getColor(Context context, int colorId) {
        return ArmsUtils.getColor(context, colorId);
    }

    public static int dp2px(Context context, float dp) {
        return ArmsUtils.dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ArmsUtils.dip2px(context, dp);
    }

    /** Scaled pixels to whole pixels, following the user's font scale. */
    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void startActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void startIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void share(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Lays the screen out over the whole display (used by the splash screen). */
    public static void setupWindow(Activity activity) {
        ArmsUtils.statuInScreen(activity);
    }

    /** The password as the server stores it: its MD5, as at registration. */
    public static String encrypt(String password) {
        return Md5Utils.encodeToMD5(password);
    }

    public static String encodePassword(String password) {
        return Md5Utils.encodeToMD5(password);
    }
}
