/*
 * Shortens a TextView's text to a set number of lines and appends a colored trailing label, or
 * only reports whether that shortening would happen so another view can be shown or hidden. Both
 * paths hard-wrap the text to the view's inner width, then ellipsize it against minLines full
 * lines minus room for the label. A shorter result means the text did not fit. Width is known only
 * after layout, so the text is set from a one-shot layout listener.
 */
package app.comment

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * <pre>
 *     desc   : 文字展开和收缩
 * </pre>
 */
object EllipsisHelper {

    /**
     * Inserts newlines wherever a line's painted width would exceed the view width minus left and
     * right padding. Existing breaks are kept, carriage returns are dropped, and null or empty
     * input gives an empty string.
     */
    private fun wrapTextToWidth(view: TextView, data: String?): String {
        if (data.isNullOrEmpty())
            return ""
        val painter = view.paint
        val width = view.width - view.paddingLeft - view.paddingRight
        val text = data.replace("\r", "")
        val wrapText = StringBuilder()
        for (line in text.split("\n")) {
            val lineWidth = painter.measureText(line)
            if (lineWidth <= width) {
                wrapText.append(line)
            } else {
                // 逐字测量，超出宽度时插入换行并重新处理当前字符
                var interval = 0f
                // With a width of 100 and 30px characters, "abcd" accumulates 30, 60, 90 and then
                // 120 at d. So a newline is written, i steps back and d starts the next line,
                // giving "abc\nd".
                var i = 0
                while (i != line.length) {
                    val char = "" + line[i++]
                    interval += painter.measureText(char)
                    // A character wider than the whole line is kept alone on its own line.
                    if (interval <= width || interval == painter.measureText(char)) {
                        wrapText.append(char)
                    } else {
                        wrapText.append("\n")
                        // Stepping back makes the overflowing character be measured again as the
                        // first one of the new line, so it is not lost.
                        i--
                        interval = 0f
                    }
                }
            }
            wrapText.append("\n")
        }
        // 去掉末尾换行符
        if (!data.contains("\n")) {
            // Only input with no line break loses the final newline; otherwise the trailing
            // newline added above stays in the result.
            wrapText.deleteCharAt(wrapText.length - 1)
        }

        return wrapText.toString()
    }

    /**
     * Empty originText returns without registering, which leaves the current text untouched.
     * Otherwise one listener is added per call, and each listener removes itself after its first
     * run.
     */
    fun bindExpandable(
        context: Context,
        textView: TextView,
        minLines: Int,
        originText: String,
        endText: String,
        endColorId: Int,
        isExpand: Boolean
    ) {
        if (originText.isEmpty()) {
            return
        }
        textView.viewTreeObserver.addOnGlobalLayoutListener(
            ExpandLayoutListener(
                isExpand, textView, originText, endText, minLines, context, endColorId
            )
        )
    }

    /**
     * Shows moreTextView when the wrapped text would be cut at minLines lines with room left for
     * endText, and hides it otherwise. It reads the current width, so it only gives a meaningful
     * answer after layout.
     */
    fun updateMoreVisibility(
        context: Context,
        textView: TextView,
        minLines: Int,
        originText: String,
        endText: String,
        moreTextView: TextView
    ) {
        if (originText.isEmpty()){
            return
        }
        val verticalPadding = textView.paddingLeft + textView.paddingRight
        val paintStrWidth = textView.paint
        val widthTV = textView.textSize * endText.length
        val ellWidth =
            ((textView.width - verticalPadding) * minLines).toFloat() - widthTV
        val tvltl = wrapTextToWidth(textView, originText)
        val ellipsize = TextUtils.ellipsize(
            tvltl,
            paintStrWidth,
            ellWidth,
            TextUtils.TruncateAt.END
        )
        // TextUtils.ellipsize returns a shorter string only when it had to cut, so a drop in
        // length means the text overflows.
        if (ellipsize.length < wrapTextToWidth(textView, originText).length) {
            moreTextView.visibility = View.VISIBLE
        } else {
            moreTextView.visibility = View.GONE
        }
    }

    class ExpandLayoutListener(
        private val isExpand: Boolean,
        private val textView: TextView,
        private val originText: String,
        private val endText: String,
        private val minLines: Int,
        private val context: Context,
        private val endColorId: Int
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (isExpand) {
                textView.text = originText
            } else {
                val verticalPadding = textView.paddingLeft + textView.paddingRight
                val paintStrWidth = textView.paint
                val widthTV = textView.textSize * endText.length
                val ellWidth =
                    ((textView.width - verticalPadding) * minLines).toFloat() - widthTV
                val tvltl = wrapTextToWidth(textView, originText)
                val ellipsize = TextUtils.ellipsize(
                    tvltl,
                    paintStrWidth,
                    ellWidth,
                    TextUtils.TruncateAt.END
                )
                if (ellipsize.length < wrapTextToWidth(textView, originText).length) {
                    // Only the appended endText characters get the endColorId color; the cut text
                    // keeps its normal color.
                    val blankLineProcessStr =
                        ellipsize.toString() + endText
                    val style = SpannableStringBuilder(blankLineProcessStr)
                    style.setSpan(
                        ForegroundColorSpan(context.resources.getColor(endColorId)),
                        blankLineProcessStr.length - endText.length,
                        blankLineProcessStr.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    textView.text = style
                } else {
                    textView.text = originText
                }
            }
            // Removing the listener keeps this to a single run. removeOnGlobalLayoutListener
            // exists from API 16, and older versions use removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                textView.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            } else {
                textView.viewTreeObserver
                    .removeGlobalOnLayoutListener(this)
            }
        }

    }

}
