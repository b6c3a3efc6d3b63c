package app.comment

import android.content.Context

/** Text formatting for the screens. */
object TextHelper {

    /** The string resource resId filled with args, as String.format does. */
    @JvmStatic
    fun getFormattedString(context: Context, resId: Int, vararg args: Any?): String {
        return String.format(context.getString(resId), *args)
    }
}
