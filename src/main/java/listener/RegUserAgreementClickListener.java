/*
 * Opens WebActivity with the user agreement title, read from resources, and a page address whose
 * lang query parameter is the language given at construction.
 */
package listener;

import android.view.View;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;
import com.renvenia.yiping.mvp.ui.activity.common.WebActivity;

import util.ToastUtils2;

/** Shows the user agreement in the language given ("en" or "cn"). */
public final class RegUserAgreementClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;
    /**
     * Appended to the address unencoded and unchecked, so the caller must pass a value that is
     * already a valid query value.
     */
    private final String language;

    public RegUserAgreementClickListener(LoginRegActivity activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        WebActivity.launcher.launch(activity, ToastUtils2.getString(activity, R.string.act_web_user_agreement),
                "https://mobile.app.example/inform/userAgreement?lang=" + language);
    }
}
