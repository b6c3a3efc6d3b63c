/*
 * Holds one profile summary of seven String fields, counts and score included, with plain getters
 * and setters. Callers must parse the numeric ones and handle null for values never set.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

public class UserCenterResp implements Serializable {
    public String nickName;  // 昵称
    public String headImgUrl; // 头像url
    /**
     * Stored as text, so it can be shown directly but must be parsed before any arithmetic.
     */
    public String fansSum; // 粉丝数
    /**
     * followStatus is a free-form String; this class defines no values for it.
     */
    public String followStatus;
    public String followSum;  // 关注数量
    public String releaseSum;  // 发布数量
    public String creditScore; // 信用分

    public String getCreditScore() {
        return creditScore;
    }

    public String getFansSum() {
        return fansSum;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getFollowSum() {
        return followSum;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReleaseSum() {
        return releaseSum;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public void setFansSum(String fansSum) {
        this.fansSum = fansSum;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowSum(String followSum) {
        this.followSum = followSum;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReleaseSum(String releaseSum) {
        this.releaseSum = releaseSum;
    }
}
