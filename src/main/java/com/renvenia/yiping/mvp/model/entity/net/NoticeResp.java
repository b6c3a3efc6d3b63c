/*
 * Holds five counts from a response, each stored as a String with a plain getter and setter, and
 * is Serializable so an instance can go through Java serialization whole.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class NoticeResp implements Serializable {

    /**
     * Counts stay as text: a caller needing a number must parse them and handle null or
     * non-numeric values itself.
     */
    private String circleCount;
    private String commentCount;
    private String followCount;
    private String msgCount;
    private String zanCount;

    public String getCircleCount() {
        return circleCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public String getMsgCount() {
        return msgCount;
    }

    public String getZanCount() {
        return zanCount;
    }

    public void setCircleCount(String circleCount) {
        this.circleCount = circleCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public void setMsgCount(String msgCount) {
        this.msgCount = msgCount;
    }

    public void setZanCount(String zanCount) {
        this.zanCount = zanCount;
    }
}
