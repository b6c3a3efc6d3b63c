package callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renvenia.yiping.Constant;

import java.util.Map;

import events.EventBus2;

/**
 * Alipay's answer to a top-up, on the main thread: "9000" is a completed payment, which the
 * top-up screen hears as BALANCE_TOP_UP_SUCCESS; any other status leaves the balance as it was.
 */
public final class PayHandler extends Handler {
    public static final int MSG_ALIPAY_RESULT = 1;
    private static final String STATUS_PAID = "9000";

    public PayHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_ALIPAY_RESULT && msg.obj instanceof Map) {
            Object status = ((Map<?, ?>) msg.obj).get("resultStatus");
            if (STATUS_PAID.equals(status)) {
                EventBus2.getDefault().post(Constant.EventNames.BALANCE_TOP_UP_SUCCESS);
            }
        }
    }
}
