/* Stand-in for MVPArms (com.jess.arms), which no registry serves: small helpers for resources,
   toasts, sizes and starting activities, and the way from a Context to the AppComponent. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the application the context belongs to (the app implements App). */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static String getString(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int stringId) {
        makeText(context, getString(context, stringId));
    }

    /** Shows the text over whatever is on screen, from the application. */
    public static void snackbarText(String text) {
        makeText(AppManager.getAppManager().getApplication(), text);
    }

    /** Starts from the top activity, else from the application in a new task. */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** Lays the activity out over the whole screen, status bar hidden. */
    public static void statuInScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
