/*
 * Holds three independent boolean flags with getters and setters; a flag never set reads false,
 * Java's default for boolean fields.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

public class ThirdPartyBindStateResp implements Serializable {
    public boolean alipay;
    public boolean wechat;
    public boolean apple;

    /**
     * The getters use the is prefix, the JavaBeans form for primitive booleans.
     */
    public boolean isAlipay() {
        return alipay;
    }

    public boolean isApple() {
        return apple;
    }

    public boolean isWechat() {
        return wechat;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public void setApple(boolean apple) {
        this.apple = apple;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }
}
