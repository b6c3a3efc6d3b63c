/*
 * On click, stores 1 as the activity's captcha channel and then calls alterPanel with 1. The
 * channel is set first, so it is already in place when the panel changes.
 */
package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;

/** Resets by email instead of by phone. */
public final class PhoneToEmailClickListener implements View.OnClickListener {
    private final ForgetPwdActivity activity;

    public PhoneToEmailClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ForgetPwdActivity.access$setMCaptchaChannel$p(activity, 1);
        activity.alterPanel(1);
    }
}
