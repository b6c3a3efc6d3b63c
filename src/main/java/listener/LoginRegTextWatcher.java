/*
 * Base for the sign-in screen's watchers: after each edit it calls check, and text gives a field's
 * trimmed content for the subclass's rule.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** A watcher of the sign-in screen's fields that re-checks one button after each edit. */
public abstract class LoginRegTextWatcher implements TextWatcher {
    protected final LoginRegActivity activity;

    protected LoginRegTextWatcher(LoginRegActivity activity) {
        this.activity = activity;
    }

    protected final String text(int id) {
        CharSequence text = ((TextView) activity._$_findCachedViewById(id)).getText();
        // A null text reads as empty, so check can call isEmpty without a null test.
        return text == null ? "" : text.toString().trim();
    }

    protected abstract void check();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only afterTextChanged acts, so check sees the field's final content.
     */
    @Override
    public void afterTextChanged(Editable s) {
        check();
    }
}
