/*
 * Puts the Alipay sign-in behind the terms state that the sign-in activity holds; without
 * acceptance only a toast appears and no authorization starts.
 */
package listener;

import android.view.View;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

import util.ToastUtils2;

/** Signs in through Alipay, once the terms are accepted. */
public final class AlipayLoginClickListener implements View.OnClickListener {
    private final LoginRegActivity activity;

    public AlipayLoginClickListener(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!LoginRegActivity.isLogCheck(activity)) {
            ToastUtils2.showToast(activity, R.string.base_lang_accepteula);
            // Returning here keeps authByAli from running while the terms are unticked.
            return;
        }
        activity.authByAli();
    }
}
