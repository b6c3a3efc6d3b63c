/*
 * Holds four values received when the app is opened from outside. Each is a String with a getter
 * and setter, and the class does no parsing or checking of its own.
 */
package com.renvenia.yiping.mvp.model.entity;

/** What a WeChat message that opens the app carries: "type,shareId,circleId,userId". */
public class OpenAppInfo {
    /**
     * Kept as raw text, so any test of the type must be a string comparison.
     */
    private String type;
    private String shareId;
    private String circleId;
    private String userId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
