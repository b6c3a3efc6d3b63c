/*
 * Request body for signing in. Each of the three constructors fills only the fields that one
 * sign-in way needs and leaves the rest null. The no-argument form fits account-and-password
 * sign-in, where password and loginType are set afterwards through setters.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/**
 * A sign-in: by phone and code (loginType "0"), by account and password (loginType "1"), or by a
 * third party's token (thirdParty set). devicetoken and channel are set by the model.
 */
public class LoginReq {
    private String phone;
    private String captcha;
    private String password;
    private String loginType;
    private ThirdPartyBindReq thirdParty;
    /**
     * No constructor fills these two fields, so they stay null until setDevicetoken and setChannel
     * are called before the request is sent.
     */
    private String devicetoken;
    private String channel;

    public LoginReq() {
    }

    /**
     * Fills only thirdParty; phone, captcha, password and loginType all stay null.
     */
    public LoginReq(ThirdPartyBindReq thirdParty) {
        this.thirdParty = thirdParty;
    }

    /**
     * For phone-and-code sign-in, pass "0" as loginType; password stays null.
     */
    public LoginReq(String phone, String captcha, String loginType) {
        this.phone = phone;
        this.captcha = captcha;
        this.loginType = loginType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public ThirdPartyBindReq getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(ThirdPartyBindReq thirdParty) {
        this.thirdParty = thirdParty;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
