package app.util;

import android.content.Context;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;

/** Hands on to {@link utils.KeyboardUtils2}, and to ArmsUtils for sizes. */
public final class KeyboardUtils2 {

    private KeyboardUtils2() {
    }

    public static void hideKeyboard(Context context, View view) {
        utils.KeyboardUtils2.hideKeyboard(context, view);
    }

    public static int dp2px(Context context, float dp) {
        return ArmsUtils.dip2px(context, dp);
    }
}
