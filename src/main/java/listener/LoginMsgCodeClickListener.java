/*
 * Asks the presenter to send a sign-in code to the trimmed phone number with VERIFY_TYPE_LOGIN,
 * but only once the terms are ticked on the activity.
 */
package listener;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.LoginRegPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

import util.ToastUtils2;

/** Sends a sign-in code to the phone, once the terms are accepted; the code check follows. */
public final class LoginMsgCodeClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public LoginMsgCodeClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!LoginRegActivity.isLogCheck(activity)) {
            ToastUtils2.showToast(activity, R.string.base_lang_accepteula);
            // Stops here while the terms are unticked: a toast explains, and the phone field is
            // not read.
            return;
        }
        LoginRegPresenter presenter = LoginRegActivity.getPresenter(activity);
        // A null presenter drops the request without notice.
        if (presenter != null) {
            String phone = String.valueOf(((TextView) activity._$_findCachedViewById(R.id.et_login_phone)).getText()).trim();
            presenter.sendCaptcha(phone, LoginRegPresenter.VERIFY_TYPE_LOGIN);
        }
    }
}
