/*
 * Builds a fan list request. The type is fixed at construction, while lastReqTime and userId stay
 * null until their setters run. All other fields come from FilterPageReq.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.FilterPageReq;

public class FansListReq extends FilterPageReq {
    private String lastReqTime;
    private String userId;
    private String type;

    /**
     * This is the only constructor, so each instance gets a type at creation, although it is null
     * if null is passed in.
     */
    public FansListReq(String type) {
        this.type = type;
    }

    public String getLastReqTime() {
        return lastReqTime;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setLastReqTime(String lastReqTime) {
        this.lastReqTime = lastReqTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
