/*
 * Message, button texts and listeners are kept in plain fields that only Builder sets. None of
 * them are stored in arguments, which is why onCreate retains the instance. onCreateDialog adds a
 * button only when its text is non-null, so a dialog built without setNegativeButton shows only
 * the positive button. On a click, the listener receives the AlertDialog's own Button view.
 */
package app.circle.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A message with a positive and a negative button. Either button closes the dialog after running
 * its listener (a null listener only closes it).
 */
class ConfirmDialog : DialogFragment() {
    private var message: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var positiveListener: View.OnClickListener? = null
    private var negativeText: CharSequence? = null
    private var negativeListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners cannot go into a Bundle, so keep this instance across configuration changes.
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setMessage(message)
        // A null text leaves out the button entirely, even when a listener was set for it.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText) { dialog, _ ->
                positiveListener?.onClick((dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
            }
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText) { dialog, _ ->
                negativeListener?.onClick((dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE))
            }
        }
        return builder.create()
    }

    fun show(manager: FragmentManager) {
        show(manager, "ConfirmDialog")
    }

    class Builder {
        /**
         * Each Builder fills a single ConfirmDialog. build returns that same object, so a setter
         * called after build still changes the dialog that was returned.
         */
        private val dialog = ConfirmDialog()

        fun setMessage(message: CharSequence?): Builder {
            dialog.message = message
            return this
        }

        fun setPositiveButton(text: CharSequence?, listener: View.OnClickListener?): Builder {
            dialog.positiveText = text
            dialog.positiveListener = listener
            return this
        }

        fun setNegativeButton(text: CharSequence?, listener: View.OnClickListener?): Builder {
            dialog.negativeText = text
            dialog.negativeListener = listener
            return this
        }

        /**
         * The fields are read only in onCreateDialog, so setters take effect only if they are
         * called before the dialog is shown.
         */
        fun build(): ConfirmDialog {
            return dialog
        }
    }
}
