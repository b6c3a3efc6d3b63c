/*
 * Hands MSG_CODE to LoginRegPanels, which hides registration and the password fields and shows the
 * phone field, code button and switch link.
 */
package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Shows the code sign-in panel. */
public final class GotoLoginByMsgCodeClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public GotoLoginByMsgCodeClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginRegPanels.show(activity, LoginRegPanels.MSG_CODE);
    }
}
