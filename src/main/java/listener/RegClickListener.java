/*
 * Handles the register button. If the terms are not accepted, it shows a toast and stops.
 * Otherwise it reads the form fields and passes them to the presenter's register call.
 */
package listener;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.LoginRegPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

import util.ToastUtils2;

/** Registers phone, code and password, once the terms are accepted. */
public final class RegClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public RegClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!LoginRegActivity.isRegCheck(activity)) {
            ToastUtils2.showToast(activity, R.string.base_lang_accepteula);
            return;
        }
        LoginRegPresenter presenter = LoginRegActivity.getPresenter(activity);
        // With no presenter, the click does nothing.
        if (presenter != null) {
            // The arguments go in the order captcha, phone, password. The password is passed
            // untrimmed, so spaces typed in it are kept, while captcha and phone are trimmed.
            presenter.register(text(R.id.et_reg_captcha), text(R.id.et_reg_phone),
                    String.valueOf(((TextView) activity._$_findCachedViewById(R.id.et_reg_pwd)).getText()));
        }
    }

    /**
     * Reads the text of the cached view with this id, converts it to a String and trims it.
     */
    private String text(int id) {
        return String.valueOf(((TextView) activity._$_findCachedViewById(id)).getText()).trim();
    }
}
