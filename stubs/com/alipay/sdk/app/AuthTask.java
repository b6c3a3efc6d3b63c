/* Stand-in for the Alipay SDK (com.alipay.sdk), a sign-in and payment service that no registry
   serves and that is not rebuilt here. No sign-in is ever made through it: each ends as one the
   user cancels ("6001"). */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Signs the user in; the answer has resultStatus, result and memo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "Sign-in was not made");
        return answer;
    }
}
