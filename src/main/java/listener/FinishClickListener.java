/*
 * Last reset step: sends the new password from et_pwd, together with the token the activity
 * stored, through the presenter.
 */
package listener;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.presenter.ForgetPwdPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;

/** Sets the typed new password with the token the code check gave. */
public final class FinishClickListener implements View.OnClickListener {
    private final ForgetPwdActivity activity;

    public FinishClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ForgetPwdPresenter presenter = ForgetPwdActivity.access$getPresenter$p(activity);
        String token = ForgetPwdActivity.access$getMToken$p(activity);
        // A null token or presenter sends nothing; the password text goes exactly as typed, with
        // no trim.
        if (presenter != null && token != null) {
            presenter.resetPwd(token, String.valueOf(((TextView) activity._$_findCachedViewById(R.id.et_pwd)).getText()));
        }
    }
}
