package helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/** Form helpers under the name the password reset uses: bind ties a button to a field. */
public final class RecyclerViewHelper {
    public static final Companion Companion = new Companion();

    private RecyclerViewHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The button can be pressed only while the field holds some text. */
        public final void bind(EditText editText, Button button) {
            button.setEnabled(editText.getText() != null && editText.getText().toString().trim().length() > 0);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    button.setEnabled(s != null && s.toString().trim().length() > 0);
                }
            });
        }
    }
}
