/*
 * Forwards to utils.KeyboardUtils2.showKeyboard, which does nothing when the context or the view
 * is null.
 */
package util;

import android.content.Context;
import android.view.View;

/** Hands on to {@link utils.KeyboardUtils2}. */
public final class KeyboardUtils2 {

    private KeyboardUtils2() {
    }

    public static void showKeyboard(Context context, View view) {
        utils.KeyboardUtils2.showKeyboard(context, view);
    }
}
