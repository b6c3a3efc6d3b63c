package app.circle.dialog

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * The builders of the app's alert dialogs. ConfirmDialogBuilder is the confirm dialog's builder
 * under the name some screens use: [ConfirmDialog.Builder] does the work.
 */
object AlertDialogBuilder {

    class ConfirmDialogBuilder {
        private val builder = ConfirmDialog.Builder()

        fun setMessage(message: CharSequence?): ConfirmDialogBuilder {
            builder.setMessage(message)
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

        fun build(): BuiltDialog = BuiltDialog(builder.build())
    }

    /** A built confirm dialog, ready to show. */
    class BuiltDialog(private val dialog: ConfirmDialog) {
        fun showDialog(manager: FragmentManager) {
            dialog.show(manager)
        }
    }
}
