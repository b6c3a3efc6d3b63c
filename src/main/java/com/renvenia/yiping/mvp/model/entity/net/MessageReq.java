/*
 * Adds userId, fromUserId and requestTime to FilterPageReq through three constructors that take
 * zero, two or three values. Each constructor implicitly calls FilterPageReq's no-argument
 * constructor first.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.FilterPageReq;

public class MessageReq extends FilterPageReq {
    private String userId;
    private String fromUserId;
    private String requestTime;

    public MessageReq() {
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves requestTime null; use the three-argument constructor or setRequestTime to send it.
     */
    public MessageReq(String userId, String fromUserId) {

        this.userId = userId;
        this.fromUserId = fromUserId;
    }

    public MessageReq(String userId, String fromUserId, String requestTime) {
        this.userId = userId;
        this.fromUserId = fromUserId;
        this.requestTime = requestTime;
    }
}
