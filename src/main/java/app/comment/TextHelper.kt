package app.comment

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.renvenia.yiping.app.utils.SpUtils
import java.util.Locale

/** Text formatting for the screens. */
object TextHelper {

    /** The object itself, under the name Java callers use. */
    @JvmField
    val instance: TextHelper = this

    /** The object itself, under the name the user pages call (TextHelper.helper.formatName(..)). */
    @JvmField
    val helper: TextHelper = this

    /** A user's name for showing: null gives "". */
    @JvmStatic
    fun formatName(name: String?): String = name ?: ""

    /** formatName under the name the blacklist calls. */
    @JvmStatic
    fun formatText(name: String?): String = formatName(name)

    /** Typed text as it is kept: without its outer blanks; null gives "". */
    fun normalizeText(text: String?): String = text?.trim() ?: ""

    /** A value as text for showing: null gives "". */
    @JvmStatic
    fun safeText(value: Any?): String = value?.toString() ?: ""

    /** formatName under the name the user page calls. */
    @JvmStatic
    fun format(name: String?): String = formatName(name)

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

    /** Told which link of a linkify'd text was tapped. */
    interface LinkClickListener {
        fun onLinkClick(link: String)
    }

    /** The HTML text with its links (<a href>) made tappable: a tap hands the link's address to listener. */
    @JvmStatic
    fun linkify(html: String, listener: LinkClickListener): CharSequence {
        val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            spanned.removeSpan(span)
            spanned.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onLinkClick(span.url)
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanned
    }

    /** A name cut to its first 10 characters and "..." when longer; null gives "". */
    @JvmStatic
    fun ellipsize(text: String?): String {
        if (text == null) return ""
        return if (text.length > 10) text.substring(0, 10) + "..." else text
    }

    /** A nickname for a title: cut as ellipsize does. */
    @JvmStatic
    fun formatNickName(nickName: String?): String = ellipsize(nickName)

    /** Shows text in textView with every occurrence of keyword in the app's main colour. */
    @JvmStatic
    fun highlightKeyword(textView: TextView, text: String, keyword: String) {
        textView.text = SpUtils.highlightText(textView, text, keyword)
    }

    /** Marks a title as one the user has already taken part in: shown in grey. */
    @JvmStatic
    fun markAsVote(textView: TextView) {
        textView.setTextColor(Color.parseColor("#999999"))
    }

    /** highlightKeyword under the name the search list calls. */
    @JvmStatic
    fun setHighlightedText(textView: TextView, text: String, keyword: String) = highlightKeyword(textView, text, keyword)

    /** markAsVote under the name the search list calls. */
    @JvmStatic
    fun markVote(textView: TextView) = markAsVote(textView)
}
