package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Ticks or unticks the acceptance of the terms for registering; the row shows the state as selected. */
public final class RegAgreementCheckClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public RegAgreementCheckClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean check = !LoginRegActivity.isRegCheck(activity);
        LoginRegActivity.setRegCheck(activity, check);
        v.setSelected(check);
    }
}
