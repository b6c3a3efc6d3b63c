package helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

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

    public static String getString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static void startActivity(Class<?> activityClass) {
        utils.ToastUtils2.launchActivity(activityClass);
    }

    public static void startIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
