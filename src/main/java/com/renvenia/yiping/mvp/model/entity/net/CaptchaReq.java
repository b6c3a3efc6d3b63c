package com.renvenia.yiping.mvp.model.entity.net;

/** Asks for a verification code for an account; sign is the MD5 of the account and the shared salt. */
public class CaptchaReq {
    private String account;
    private String sign;
    private String verifyType;

    public CaptchaReq() {
    }

    public CaptchaReq(String account, String sign, String verifyType) {
        this.account = account;
        this.sign = sign;
        this.verifyType = verifyType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }
}
