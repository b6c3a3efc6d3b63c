package com.renvenia.yiping.mvp.model.entity.net;

/** A new (hashed) password with the access token that a checked code gave. */
public class ResetPwdReq {
    private String token;
    private String pwd;

    public ResetPwdReq() {
    }

    public ResetPwdReq(String token, String pwd) {
        this.token = token;
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
