package listener;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** The code can be asked for once a phone number is typed. */
public final class LoginPhoneTextWatcher extends LoginRegTextWatcher {
    public LoginPhoneTextWatcher(LoginRegActivity activity) {
        super(activity);
    }

    @Override
    protected void check() {
        activity._$_findCachedViewById(R.id.btn_login_msg_code).setEnabled(!text(R.id.et_login_phone).isEmpty());
    }
}
