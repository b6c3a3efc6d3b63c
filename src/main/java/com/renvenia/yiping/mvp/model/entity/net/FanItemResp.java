/*
 * Describes one user entry in a fan or follow list as a serializable bean. Its nine fields are all
 * text, set and read through plain accessors with no conversion.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class FanItemResp implements Serializable {
    private String circleUser;
    private String focusTime;
    /**
     * Held as a String, like status and isNew, so it must be compared with equals, not ==.
     */
    private String followStatus;
    private String headImgUrl;
    private String isNew;
    private String nickName;
    /**
     * A count kept as text, so parse it before adding or comparing. As strings, "12" sorts before
     * "9".
     */
    private String releaseSum;
    private String status;
    private String userId;

    public String getCircleUser() {
        return circleUser;
    }

    /**
     * Returned exactly as stored, since no parsing into a time happens here.
     */
    public String getFocusTime() {
        return focusTime;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReleaseSum() {
        return releaseSum;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setCircleUser(String circleUser) {
        this.circleUser = circleUser;
    }

    public void setFocusTime(String focusTime) {
        this.focusTime = focusTime;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReleaseSum(String releaseSum) {
        this.releaseSum = releaseSum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
