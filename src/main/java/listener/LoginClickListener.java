/*
 * Password sign-in: checks the terms, reads account and password, builds a LoginReq with login
 * type "1" and the password's MD5, and hands it to the presenter.
 */
package listener;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.LoginReq;
import com.renvenia.yiping.mvp.presenter.LoginRegPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

import util.ToastUtils2;
import utils.Md5Utils;

/** Signs in with account and password (login type "1"); the password goes as its MD5, as at registration. */
public final class LoginClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public LoginClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without accepted terms only a toast appears; nothing is read or sent.
        if (!LoginRegActivity.isLogCheck(activity)) {
            ToastUtils2.showToast(activity, R.string.base_lang_accepteula);
            return;
        }
        LoginRegPresenter presenter = LoginRegActivity.getPresenter(activity);
        if (presenter != null) {
            // The account is trimmed but the password is not, so leading or trailing spaces change
            // the hash.
            String account = String.valueOf(((TextView) activity._$_findCachedViewById(R.id.et_login_account)).getText()).trim();
            String pwd = String.valueOf(((TextView) activity._$_findCachedViewById(R.id.et_login_pwd)).getText());
            LoginReq req = new LoginReq(account, null, "1");
            // Only the MD5 of the typed text goes into the request.
            req.setPassword(Md5Utils.encodeToMD5(pwd));
            presenter.login(req);
        }
    }
}
