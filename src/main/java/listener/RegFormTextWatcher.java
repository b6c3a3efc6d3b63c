package listener;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

/** Registration is possible once phone, code and password are typed and the password is repeated alike. */
public final class RegFormTextWatcher extends LoginRegTextWatcher {
    public RegFormTextWatcher(LoginRegActivity activity) {
        super(activity);
    }

    @Override
    protected void check() {
        String pwd = text(R.id.et_reg_pwd);
        activity._$_findCachedViewById(R.id.btn_reg).setEnabled(!text(R.id.et_reg_phone).isEmpty()
                && !text(R.id.et_reg_captcha).isEmpty() && !pwd.isEmpty() && pwd.equals(text(R.id.et_reg_pwd_again)));
    }
}
