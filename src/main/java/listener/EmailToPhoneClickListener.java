/*
 * Sets the stored reset channel to 0, the value the phone send also uses, then asks the activity
 * to show panel 0.
 */
package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;

/** Resets by phone instead of by email. */
public final class EmailToPhoneClickListener implements View.OnClickListener {
    private final ForgetPwdActivity activity;

    public EmailToPhoneClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ForgetPwdActivity.access$setMCaptchaChannel$p(activity, 0);
        activity.alterPanel(0);
    }
}
