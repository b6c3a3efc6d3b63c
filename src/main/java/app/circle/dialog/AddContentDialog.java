package app.circle.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.renvenia.vote.R;

/** Asks which kind of block to add to a post's content: a text or a picture. */
public final class AddContentDialog extends DialogFragment {
    private final boolean cancelable;
    private final Callback callback;

    /** The one the system uses to make the dialog again; it then closes, see onCreate. */
    public AddContentDialog() {
        this(false, null);
    }

    public AddContentDialog(boolean cancelable, Callback callback) {
        this.cancelable = cancelable;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made again by the system, it has lost its callback with the old screen, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(cancelable);
        return new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[]{getString(R.string.dlg_add_content_text), getString(R.string.dlg_add_content_image)}, (dialog, which) -> {
                    if (which == 0) {
                        callback.onAddText();
                    } else {
                        callback.onAddImage();
                    }
                })
                .setNegativeButton(R.string.base_action_cancel, null)
                .create();
    }

    public void showDialog(FragmentManager manager) {
        show(manager, "AddContentDialog");
    }

    public interface Callback {
        void onAddImage();

        void onAddText();
    }
}
