/*
 * Sends a registration captcha. It takes the trimmed phone field and passes it, together with the
 * register verify type, to the presenter's sendCaptcha.
 */
package listener;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.LoginRegPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Sends a registration code to the phone; the countdown starts when it is sent. */
public final class RegSendClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public RegSendClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginRegPresenter presenter = LoginRegActivity.getPresenter(activity);
        // With no presenter, the click does nothing and no code is sent.
        if (presenter != null) {
            // Trimmed, so spaces around the typed number are not sent.
            String phone = String.valueOf(((TextView) activity._$_findCachedViewById(R.id.et_reg_phone)).getText()).trim();
            presenter.sendCaptcha(phone, LoginRegPresenter.VERIFY_TYPE_REGISTER);
        }
    }
}
