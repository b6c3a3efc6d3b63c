/*
 * Hands REG to LoginRegPanels, which hides the whole sign-in group and shows the registration
 * group.
 */
package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Shows the registration panel. */
public final class GotoRegClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public GotoRegClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginRegPanels.show(activity, LoginRegPanels.REG);
    }
}
