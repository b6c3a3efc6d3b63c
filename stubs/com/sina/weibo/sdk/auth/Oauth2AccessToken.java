/* Stand-in for the Weibo SDK (com.sina.weibo.sdk), a sign-in and sharing service that no
   registry serves and that is not rebuilt here: the token a sign-in gives, with the user's id. */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private final String uid;

    public Oauth2AccessToken(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
