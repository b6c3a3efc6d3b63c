/*
 * Launches ForgetPwdActivity from the sign-in screen with an explicit intent; the sign-in activity
 * is not finished, so it stays below on the back stack.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Opens the password reset. */
public final class ForgetPwdClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public ForgetPwdClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ForgetPwdActivity.class));
    }
}
