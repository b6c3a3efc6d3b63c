/*
 * Paging request built on FilterPageReq, so it keeps that class's filter and page fields. It adds
 * the user whose items are listed and, optionally, their type; both are strings with setters.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.FilterPageReq;

import java.io.Serializable;

/** A page of a user's brief items, optionally of one type. */
public class InformationBriefListReq extends FilterPageReq implements Serializable {
    private String userId;
    private String type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
