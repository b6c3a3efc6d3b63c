/*
 * Looks up strings and drawables by resource id for a given context. Each call passes straight
 * through to ArmsUtils or ContextCompat, and the class keeps no state of its own.
 */
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.jess.arms.utils.ArmsUtils;

/** Resource look-ups: hands on to MVPArms' ArmsUtils and androidx ContextCompat. */
public final class ResUtils {

    private ResUtils() {
    }

    public static String getString(Context context, int stringId) {
        return ArmsUtils.getString(context, stringId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
