package com.renvenia.yiping.mvp.model.entity.net;

/** Names the circle whose details are asked for. */
public class UserCircleInfoReq {

    private Long circleId;

    public UserCircleInfoReq(Long circleId) {
        this.circleId = circleId;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }
}
