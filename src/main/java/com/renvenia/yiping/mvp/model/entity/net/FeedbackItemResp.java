/*
 * Data holder for one feedback message. All five fields are strings, so type, msgType and the time
 * are compared as text, never as numbers. A screen that decides which side to draw a message on
 * compares msgType with "1".
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One message of the feedback conversation with the operator; msgType "1" is the user's own. */
public class FeedbackItemResp implements Serializable {
    private String type;
    private String content;
    private String url;
    private String optTime;
    /**
     * Compare it with equals("1"); a null value does not match, so such a message is never treated
     * as the user's own.
     */
    private String msgType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOptTime() {
        return optTime;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
