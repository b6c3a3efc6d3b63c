/*
 * Data holder for one chat message. Every field is a string, including the time and both user ids.
 * Because both the sender and the receiver are kept, the side a message belongs to follows from
 * comparing fromUserId with the current user's id.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One chat message between two users. */
public class MessageItemResp implements Serializable {
    /**
     * A plain string with no check on its value, so it is compared as text wherever it selects how
     * content and url are shown.
     */
    private String type;
    private String content;
    private String url;
    /**
     * Kept as a string exactly as received; nothing here parses or orders it, so any sorting by
     * time happens elsewhere.
     */
    private String optTime;
    private String fromUserId;
    private String toUserId;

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

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
