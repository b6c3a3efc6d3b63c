package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

/** A page of a circle's contents of one type (3: questions and answers), optionally one user's or matching a keyword. */
public class CircleContentReq extends PageReq {

    private Long circleId;
    private String userId;
    private int type;
    private String keyword;

    public CircleContentReq(Long circleId, String userId, int type, String keyword) {
        this.circleId = circleId;
        this.userId = userId;
        this.type = type;
        this.keyword = keyword;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getKeyword() {
        return keyword;
    }
}
