package app.comment

import android.content.Context
import java.util.Locale

/** Text formatting for the screens. */
object TextHelper {

    /** The object itself, under the name Java callers use. */
    @JvmField
    val instance: TextHelper = this

    /** The string resource resId filled with args, as String.format does. */
    @JvmStatic
    fun getFormattedString(context: Context, resId: Int, vararg args: Any?): String {
        return String.format(context.getString(resId), *args)
    }

    /** getFormattedString under the name the detail screens call. */
    @JvmStatic
    fun format(context: Context, resId: Int, vararg args: Any?): String = getFormattedString(context, resId, *args)

    /** An amount of money with two decimals, e.g. 12.5 gives "12.50". */
    fun formatNumber(value: Double): String = String.format(Locale.US, "%.2f", value)

    /** formatNumber under the name the wallet screens call. */
    @JvmStatic
    fun format(value: Double): String = formatNumber(value)
}
