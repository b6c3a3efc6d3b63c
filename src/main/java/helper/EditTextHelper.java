package helper;

import android.widget.EditText;

/** The text typed in a field, without the spaces around it. */
public final class EditTextHelper {
    private EditTextHelper() {
    }

    public static String getString(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /** getString under the name the fill-in question's editor uses. */
    public static String getText(EditText editText) {
        return getString(editText);
    }
}
