/* Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and sharing service that no
   registry serves and that is not rebuilt here: the app's registration with Weibo. */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
