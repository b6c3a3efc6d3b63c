package com.renvenia.yiping.mvp.model.entity.net;

/** Leaves a circle, or (isQuit 1) takes back leaving it. */
public class NoQuitCircleReq {

    private Long circleId;
    private int isQuit;

    public NoQuitCircleReq(Long circleId, int isQuit) {
        this.circleId = circleId;
        this.isQuit = isQuit;
    }

    public Long getCircleId() {
        return circleId;
    }

    public int getIsQuit() {
        return isQuit;
    }
}
