/*
 * On click, switches the login screen to its message-code panel through LoginRegPanels.show. The
 * class keeps no state of its own besides the activity.
 */
package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Leaves registration for the code sign-in panel. */
public final class RegGotoLoginByMsgCodeClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public RegGotoLoginByMsgCodeClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginRegPanels.show(activity, LoginRegPanels.MSG_CODE);
    }
}
