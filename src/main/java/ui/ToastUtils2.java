package ui;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The app's toast and navigation helpers under one of their names: hands on to MVPArms'
 * ArmsUtils. A message without a Context is shown from the application.
 */
public final class ToastUtils2 {

    private ToastUtils2() {
    }

    public static void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    public static void startActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
