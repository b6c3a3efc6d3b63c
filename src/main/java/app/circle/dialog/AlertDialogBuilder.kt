package app.circle.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * The builders of the app's alert dialogs. ConfirmDialogBuilder is the confirm dialog's builder
 * under the name some screens use: [ConfirmDialog.Builder] does the work.
 */
object AlertDialogBuilder {

    class ConfirmDialogBuilder {
        private val builder = ConfirmDialog.Builder()
        private var message: CharSequence? = null
        private var textColor: Int? = null

        fun setMessage(message: CharSequence?): ConfirmDialogBuilder {
            this.message = message
            return this
        }

        /** The colour of the message. */
        fun setTextColor(color: Int): ConfirmDialogBuilder {
            textColor = color
            return this
        }

        fun setPositiveButton(text: CharSequence?, listener: View.OnClickListener?): ConfirmDialogBuilder {
            builder.setPositiveButton(text, listener)
            return this
        }

        fun setNegativeButton(text: CharSequence?, listener: View.OnClickListener?): ConfirmDialogBuilder {
            builder.setNegativeButton(text, listener)
            return this
        }

        fun build(): BuiltDialog {
            val color = textColor
            val text = message
            builder.setMessage(if (color == null || text == null) text else SpannableString(text).apply {
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            return BuiltDialog(builder.build())
        }
    }

    /** A built confirm dialog, ready to show. */
    class BuiltDialog(private val dialog: ConfirmDialog) {
        /** Shows the dialog; nothing without a fragment manager (a fragment not attached). */
        fun showDialog(manager: FragmentManager?) {
            manager?.let { dialog.show(it) }
        }
    }
}
