package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Ticks or unticks the acceptance of the terms for signing in; the row shows the state as selected. */
public final class LogAgreementCheckClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public LogAgreementCheckClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean check = !LoginRegActivity.isLogCheck(activity);
        LoginRegActivity.setLogCheck(activity, check);
        v.setSelected(check);
    }
}
