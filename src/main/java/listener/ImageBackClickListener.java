/*
 * Finishes the reset activity; no request is made and nothing is saved before it closes.
 */
package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;

/** Leaves the password reset. */
public final class ImageBackClickListener implements View.OnClickListener {
    private final ForgetPwdActivity activity;

    public ImageBackClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
