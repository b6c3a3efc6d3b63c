/*
 * Reports five boolean flags in one response, one per named provider, each read through an
 * is-prefixed getter. Being Serializable, the whole object can go through Java serialization.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class ThirdPartyBindStateResp implements Serializable {

    /**
     * Booleans default to false, so a flag never set reads the same as an explicit false.
     */
    private boolean alipay;
    private boolean apple;
    private boolean qq;
    private boolean wechat;
    private boolean weibo;

    public boolean isAlipay() {
        return alipay;
    }

    public boolean isApple() {
        return apple;
    }

    public boolean isQq() {
        return qq;
    }

    public boolean isWechat() {
        return wechat;
    }

    public boolean isWeibo() {
        return weibo;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public void setApple(boolean apple) {
        this.apple = apple;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public void setWeibo(boolean weibo) {
        this.weibo = weibo;
    }
}
