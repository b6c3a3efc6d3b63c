/*
 * Hands ACCOUNT to LoginRegPanels, which keeps the sign-in group, hides the code fields and shows
 * account, password, login button and links.
 */
package listener;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Shows the password sign-in panel. */
public final class LocalSelectClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public LocalSelectClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginRegPanels.show(activity, LoginRegPanels.ACCOUNT);
    }
}
