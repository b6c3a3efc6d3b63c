/*
 * Many entry points share a few ArmsUtils calls. A bare message goes to snackbarText, a Context
 * with text goes to makeText, and a Context with a string resource id goes to showToast. Every
 * Intent variant goes to startActivity. Strings, colors and the AppComponent are resolved from a
 * Context. launchActivity is the only method that builds its own Intent, from the application that
 * AppManager holds.
 */
package utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

/**
 * The app's toast, resource and navigation helpers under one of their names: each hands on to
 * MVPArms' ArmsUtils. A message without a Context is shown from the application.
 */
public final class ToastUtils2 {

    /**
     * Static helpers only, so no instance is ever made.
     */
    private ToastUtils2() {
    }

    public static void showToast(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showToast(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    /**
     * The int parameter is a string resource id, not text. A call with an int argument picks this
     * overload over the String one.
     */
    public static void showToast(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static void show(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void show(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void showMessage(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static void showMessage(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static void showActivityToast(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }

    public static void showToastRes(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static void showRes(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static void showResToast(Context context, int stringId) {
        ArmsUtils.showToast(context, stringId);
    }

    public static String getString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static String getResString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static int getColor(Context context, int colorId) {
        return ArmsUtils.getColor(context, colorId);
    }

    public static void startActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void handleIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void startIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void showIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void launch(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void processIntent(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** Starts the activity of that class, the way ArmsUtils starts an Intent. */
    public static void launchActivity(Class<?> activityClass) {
        // The Intent's Context is the application held by AppManager rather than an activity, so
        // the caller needs no screen reference.
        ArmsUtils.startActivity(new Intent(AppManager.getAppManager().getApplication(), activityClass));
    }

    public static AppComponent obtainAppComponent(Context context) {
        // The MVPArms AppComponent is reached through the Context given.
        return ArmsUtils.obtainAppComponentFromContext(context);
    }
}
