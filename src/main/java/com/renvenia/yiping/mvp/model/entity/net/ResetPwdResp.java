package com.renvenia.yiping.mvp.model.entity.net;

/** The answer to a checked code: the token that allows one password reset. */
public class ResetPwdResp {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
