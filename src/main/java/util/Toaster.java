package util;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

/** Shows a short toast: hands on to MVPArms' ArmsUtils. */
public final class Toaster {

    private Toaster() {
    }

    public static void show(Context context, String message) {
        ArmsUtils.makeText(context, message);
    }
}
