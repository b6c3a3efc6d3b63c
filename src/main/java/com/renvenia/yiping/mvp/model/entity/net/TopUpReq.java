/*
 * Holds a fee and a payWay as strings for one request; the fee is text, so its number format is
 * whatever the caller puts in.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class TopUpReq {
    private String fee;
    private String payWay;

    public TopUpReq() {
    }

    public String getFee() {
        return fee;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public TopUpReq(String fee, String payWay) {

        this.fee = fee;
        this.payWay = payWay;
    }
}
