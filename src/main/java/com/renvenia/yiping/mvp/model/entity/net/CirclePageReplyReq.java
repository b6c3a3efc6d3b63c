/*
 * Paging request that adds three string ids to the page fields inherited from PageReq: the circle,
 * the question's information id and a user id. All three start null and are filled through their
 * setters.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

/** A page of the replies to a circle question. */
public class CirclePageReplyReq extends PageReq {
    private String circleId;
    private String informationId;
    private String userId;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
