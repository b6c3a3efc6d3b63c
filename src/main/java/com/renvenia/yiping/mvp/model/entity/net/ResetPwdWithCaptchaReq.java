/*
 * Holds the fields of a code check. checkForgetPwdCaptcha in CaptchaCheckPresenter uses the
 * no-argument constructor and sets only code plus one of mobile or email, chosen by channel. It
 * leaves password null.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** A code sent to a mobile or an email address, with an optional (already hashed) password. */
public class ResetPwdWithCaptchaReq {
    private String code;
    private String email;
    private String mobile;
    private String password;

    /**
     * Leaves every field null, so a caller can set only the ones its request needs.
     */
    public ResetPwdWithCaptchaReq() {
    }

    /**
     * All four parameters are Strings in the order code, email, mobile, password, so swapping
     * email and mobile still compiles but sends the account in the wrong field.
     */
    public ResetPwdWithCaptchaReq(String code, String email, String mobile, String password) {
        this.code = code;
        this.email = email;
        this.mobile = mobile;
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
