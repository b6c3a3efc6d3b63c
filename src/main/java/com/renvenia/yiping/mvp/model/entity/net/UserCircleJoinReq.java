package com.renvenia.yiping.mvp.model.entity.net;

/** Joins a circle: the circle and the pay way (0 balance, 1 WeChat, 2 Alipay; none for a free circle). */
public class UserCircleJoinReq {

    private Long circleId;
    private Long payWay;

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public Long getPayWay() {
        return payWay;
    }

    public void setPayWay(Long payWay) {
        this.payWay = payWay;
    }
}
