package dialog

import android.view.View

/** The confirm dialog under the name some screens use; app.circle.dialog.ConfirmDialog shows it. */
class ConfirmDialog private constructor() {

    class Builder {
        private val builder = app.circle.dialog.ConfirmDialog.Builder()

        fun setMessage(message: CharSequence?): Builder {
            builder.setMessage(message)
            return this
        }

        fun setPositiveButton(text: CharSequence?, listener: View.OnClickListener?): Builder {
            builder.setPositiveButton(text, listener)
            return this
        }

        fun setNegativeButton(text: CharSequence?, listener: View.OnClickListener?): Builder {
            builder.setNegativeButton(text, listener)
            return this
        }

        /** The bank card screens' names: the title is the dialog's one text. */
        fun title(text: CharSequence?): Builder = setMessage(text)

        fun positiveButton(text: CharSequence?, listener: View.OnClickListener?): Builder = setPositiveButton(text, listener)

        fun negativeButton(text: CharSequence?, listener: View.OnClickListener?): Builder = setNegativeButton(text, listener)

        /** The dialog draws its text and buttons in the theme's colours. */
        fun messageColor(color: Int): Builder = this

        fun positiveColor(color: Int): Builder = this

        fun build(): app.circle.dialog.ConfirmDialog = builder.build()
    }
}
