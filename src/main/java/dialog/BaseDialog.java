package dialog;

import androidx.fragment.app.DialogFragment;

/** The base of the app's small dialogs: a DialogFragment whose subclasses supply the view. */
public abstract class BaseDialog extends DialogFragment {
}
