/*
 * Opens WebActivity with the privacy policy title, read from resources, and a page address whose
 * lang query parameter is the language given at construction.
 */
package listener;

import android.view.View;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;
import com.renvenia.yiping.mvp.ui.activity.common.WebActivity;

import util.ToastUtils2;

/** Shows the privacy policy in the language given ("en" or "cn"). */
public final class RegPrivacyPolicyClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;
    /**
     * Appended to the address unencoded and unchecked, so the caller must pass a value that is
     * already a valid query value.
     */
    private final String language;

    public RegPrivacyPolicyClickListener(LoginRegActivity activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onClick(View v) {
        WebActivity.launcher.launch(activity, ToastUtils2.getString(activity, R.string.act_web_privacy_policy),
                "https://mobile.app.example/inform/privacyAgreement?lang=" + language);
    }
}
