/*
 * Builder stores the title and message as fragment arguments, and onCreateDialog reads them back
 * into a standard AlertDialog. Because the text lives in the arguments, a recreated dialog shows
 * the same text.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A dialog that explains something: a title, a text and an OK button. */
public final class ExplanationDialog extends DialogFragment {
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments, both texts are null and the dialog shows neither.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }

    public void show(FragmentManager fragmentManager) {
        // Shown under a fixed tag.
        show(fragmentManager, "ExplanationDialog");
    }

    public static final class Builder {
        private String title;
        private String message;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A new dialog each time, from the values set so far; unset values stay null.
         */
        public ExplanationDialog build() {
            ExplanationDialog dialog = new ExplanationDialog();
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putString(ARG_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
