/*
 * Four String fields with a no-argument constructor for building through setters, plus an
 * all-arguments constructor; payFee is a String, so no amount format is enforced.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class InvestReq {

    private String authorUserId;
    private String informationId;
    private String orderType;
    private String payFee;

    public InvestReq() {
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public String getInformationId() {
        return informationId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles; the
     * order is authorUserId, informationId, orderType, payFee.
     */
    public InvestReq(String authorUserId, String informationId, String orderType, String payFee) {
        this.authorUserId = authorUserId;
        this.informationId = informationId;
        this.orderType = orderType;
        this.payFee = payFee;
    }
}
