package app.util;

import android.content.Context;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/** The app's toast, resource and size helpers under one of their names: hands on to MVPArms' ArmsUtils. */
public final class ToastUtils2 {

    private ToastUtils2() {
    }

    /** The AppComponent of the context's application. */
    public static AppComponent y(Context context) {
        return ArmsUtils.obtainAppComponentFromContext(context);
    }

    public static int dp2px(Context context, float dp) {
        return ArmsUtils.dip2px(context, dp);
    }

    public static String getString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static void show(String message) {
        ArmsUtils.snackbarText(message);
    }
}
