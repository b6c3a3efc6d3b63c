package listener;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Password sign-in is possible once both the account and the password are typed. */
public final class LoginAccountTextWatcher extends LoginRegTextWatcher {
    public LoginAccountTextWatcher(LoginRegActivity activity) {
        super(activity);
    }

    @Override
    protected void check() {
        activity._$_findCachedViewById(R.id.btn_login_login)
                .setEnabled(!text(R.id.et_login_account).isEmpty() && !text(R.id.et_login_pwd).isEmpty());
    }
}
