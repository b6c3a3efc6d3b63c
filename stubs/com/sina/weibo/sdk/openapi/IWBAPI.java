/* Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and sharing service that no
   registry serves and that is not rebuilt here: the app's handle on Weibo. */
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.share.WbShareCallback;

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo);

    /** Signs the user in with Weibo; the listener hears how it ends. */
    void authorize(WbAuthListener listener);

    /** Hands an activity result to a sign-in in progress. */
    void authorizeCallback(int requestCode, int resultCode, Intent data);

    /** Hands an activity result to a share in progress; results that are not Weibo's are ignored. */
    void doResultIntent(Intent data, WbShareCallback callback);

    /** Shares a message to Weibo; onlyClient: only through the Weibo app. */
    void shareMessage(com.sina.weibo.sdk.api.WeiboMultiMessage message, boolean onlyClient);
}
