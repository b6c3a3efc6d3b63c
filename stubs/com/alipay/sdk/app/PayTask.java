/* Stand-in for the Alipay SDK (com.alipay.sdk), a payment service that no registry serves and
   that is not rebuilt here. Nothing is ever paid through it: every payment ends unpaid, as one the
   user cancels ("6001"). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the order; the answer has resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "Payment was not made");
        return answer;
    }
}
