package helper;

import android.app.Activity;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;

import app.event.EventBus2;
import utils.ToastUtils;

/**
 * Acts on the state of a paid circle join: PAID means the circle is joined (the pay screen hears
 * CIRCLE_PAY_SUCCESS, as after a WeChat payment); any other state leaves the order unpaid.
 */
public final class StatusHandler {
    public static final long PAID = 1L;

    private StatusHandler() {
    }

    public static void handle(Activity activity, long status) {
        if (status == PAID) {
            EventBus2.getDefault().post(Constant.EventNames.CIRCLE_PAY_SUCCESS);
        } else {
            ToastUtils.showToast(activity, ToastUtils.getString(activity, R.string.act_circle_pay_unpaid));
        }
    }
}
