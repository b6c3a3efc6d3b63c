/* Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and sharing service that no
   registry serves and that is not rebuilt here: how a Weibo sign-in ends. */
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);

    void onError(UiError error);

    void onCancel();
}
