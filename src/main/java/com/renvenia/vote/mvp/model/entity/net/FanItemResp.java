/*
 * Serializable record of one user in a fan list, with seven String fields exposed both publicly
 * and through plain getters and setters.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

public class FanItemResp implements Serializable {

    /**
     * Time and count values arrive as Strings, so sorting or arithmetic on them needs parsing
     * first.
     */
    public String   focusTime;
    public String   headImgUrl;
    /**
     * isNew is a String, not a boolean, so a flag check must compare text rather than read a truth
     * value.
     */
    public String   isNew;
    public String   nickName;
    public String   releaseSum;
    public String   status;
    public String   userId;

    public String getFocusTime() {
        return focusTime;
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

    public void setFocusTime(String focusTime) {
        this.focusTime = focusTime;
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
