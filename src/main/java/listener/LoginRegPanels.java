/*
 * Shows one of three panels by setting visibility: the parents of the sign-in phone field and of
 * the registration phone field serve as the two groups, and inside the sign-in group the code
 * fields and the account fields swap.
 */
package listener;

import android.view.View;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Switches the sign-in screen between its three panels: code sign-in, password sign-in and registration. */
public final class LoginRegPanels {
    public static final int MSG_CODE = 0;
    public static final int ACCOUNT = 1;
    /**
     * Any value other than these three hides both the code and the account fields but leaves the
     * sign-in group visible.
     */
    public static final int REG = 2;

    private LoginRegPanels() {
    }

    public static void show(LoginRegActivity activity, int panel) {
        View loginGroup = (View) activity._$_findCachedViewById(R.id.et_login_phone).getParent();
        View regGroup = (View) activity._$_findCachedViewById(R.id.et_reg_phone).getParent();
        loginGroup.setVisibility(panel == REG ? View.GONE : View.VISIBLE);
        regGroup.setVisibility(panel == REG ? View.VISIBLE : View.GONE);
        // For REG both come out GONE, which does not matter since the whole sign-in group is
        // hidden; ACCOUNT, for example, gives byCode GONE and byAccount VISIBLE.
        int byCode = panel == MSG_CODE ? View.VISIBLE : View.GONE;
        int byAccount = panel == ACCOUNT ? View.VISIBLE : View.GONE;
        activity._$_findCachedViewById(R.id.et_login_phone).setVisibility(byCode);
        activity._$_findCachedViewById(R.id.btn_login_msg_code).setVisibility(byCode);
        activity._$_findCachedViewById(R.id.tv_login_goto_login_by_account).setVisibility(byCode);
        activity._$_findCachedViewById(R.id.et_login_account).setVisibility(byAccount);
        activity._$_findCachedViewById(R.id.et_login_pwd).setVisibility(byAccount);
        activity._$_findCachedViewById(R.id.btn_login_login).setVisibility(byAccount);
        activity._$_findCachedViewById(R.id.tv_login_goto_login_by_msg_code).setVisibility(byAccount);
        activity._$_findCachedViewById(R.id.tv_login_forget_pwd).setVisibility(byAccount);
    }
}
