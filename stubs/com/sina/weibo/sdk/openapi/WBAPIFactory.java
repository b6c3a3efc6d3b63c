/* Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and sharing service that no
   registry serves and that is not rebuilt here. It answers as the SDK does on a device without
   the Weibo app that can't reach Weibo: a sign-in ends with an error, and no activity result is
   ever a Weibo result, so no share ends. */
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    /** The error code of a sign-in that can't be made: Weibo is not installed. */
    private static final int ERROR_NOT_INSTALLED = -1;

    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private AuthInfo mAuthInfo;

            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
                mAuthInfo = authInfo;
            }

            @Override
            public void authorize(WbAuthListener listener) {
                listener.onError(new UiError(ERROR_NOT_INSTALLED, "Weibo is not installed", null));
            }

            @Override
            public void authorizeCallback(int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
            }

            @Override
            public void shareMessage(WeiboMultiMessage message, boolean onlyClient) {
                // Weibo is not installed: the share is never handed on, so no result comes back.
            }
        };
    }
}
