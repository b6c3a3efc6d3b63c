/*
 * Lets an activity's layout extend behind the status bar and makes that bar transparent, so the
 * content shows through it.
 */
package utils

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Screens drawn under a see-through status bar. */
object ImmersiveUtils {
    @JvmStatic
    fun setImmersive(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
