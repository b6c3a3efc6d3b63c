package com.renvenia.yiping.mvp.model.entity.net;

/** Asks for the link that invites someone into a circle; type 1: the invite goes out over WeChat. */
public class GenerateInviteUrlReq {

    private Long circleId;
    private int type;

    public GenerateInviteUrlReq(Long circleId, int type) {
        this.circleId = circleId;
        this.type = type;
    }

    public Long getCircleId() {
        return circleId;
    }

    public int getType() {
        return type;
    }
}
