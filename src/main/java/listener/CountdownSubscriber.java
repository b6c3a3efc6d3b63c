package listener;

import android.widget.Button;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

import io.reactivex.functions.Consumer;
import util.ToastUtils2;

/**
 * One tick of the registration code's countdown (1 to the duration): the send button shows the
 * seconds left, and at the last tick it can send again.
 */
public final class CountdownSubscriber implements Consumer<Long> {
    private final LoginRegActivity activity;

    public CountdownSubscriber(LoginRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        long duration = LoginRegActivity.getCountDownDuration(activity);
        Button button = (Button) activity._$_findCachedViewById(R.id.btn_reg_send);
        if (tick < duration) {
            button.setText(String.format(ToastUtils2.getString(activity, R.string.act_captcha_check_tips_3), duration - tick));
        } else {
            LoginRegActivity.setFinish(activity, true);
            button.setText(R.string.act_account_security_alter_email_operation_1);
            button.setEnabled(true);
        }
    }
}
