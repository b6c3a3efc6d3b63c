/*
 * Paged request for a fan list that adds a type, a user id and the previous request time to what
 * FilterPageReq holds.
 */
package com.renvenia.vote.mvp.model.entity.net;

import com.renvenia.vote.mvp.model.entity.net.base.FilterPageReq;

public class FansListReq extends FilterPageReq {
    public String type;
    public String userId;
    /**
     * 上一次请求时间
     */
    public String lastReqTime;

    /**
     * Only type is set here; userId and lastReqTime stay null until their setters run.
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
