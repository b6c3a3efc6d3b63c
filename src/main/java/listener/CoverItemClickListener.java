/*
 * Starts the email reset: reads and trims the email field, stores it as the account with channel 1
 * on the activity, then asks the presenter to send the code.
 */
package listener;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;

/** Sends the reset code to the typed email address (channel 1); the code check follows. */
public final class CoverItemClickListener implements View.OnClickListener {
    private final ForgetPwdActivity activity;

    public CoverItemClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String account = String.valueOf(((TextView) activity._$_findCachedViewById(R.id.et_email)).getText()).trim();
        // Account and channel are stored before sending, so the activity holds the same values the
        // request used.
        ForgetPwdActivity.access$setMAccount$p(activity, account);
        ForgetPwdActivity.access$setMCaptchaChannel$p(activity, 1);
        ForgetPwdPresenter presenter = ForgetPwdActivity.access$getPresenter$p(activity);
        // With no presenter no request goes out, though the stored account and channel have still
        // changed.
        if (presenter != null) {
            presenter.sendCaptcha(account, 1);
        }
    }
}
