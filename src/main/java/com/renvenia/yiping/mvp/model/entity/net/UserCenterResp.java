/*
 * Carries a user's profile as plain fields: text values, several String-typed totals, two boolean
 * flags and a list of UserCircleResp entries. Every accessor reads or writes one field directly,
 * and no value is derived from another. Strings and the list start as null and the booleans start
 * as false until set.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

public class UserCenterResp implements Serializable {

    private String creditScore;
    /**
     * Boolean fields default to false, so an instance whose producer never set scoreRemind or
     * hasNameAndImg reads the same as one that set them to false.
     */
    private boolean scoreRemind;
    /**
     * The fields named as sums are Strings, so any arithmetic or comparison on them needs parsing
     * by the caller, which must also handle null and non-numeric text.
     */
    private String fansSum;
    private String followSum;
    private String followStatus;
    private boolean hasNameAndImg;
    private String headImgUrl;
    private String newfansSum;
    private String nickName;
    private String releaseSum;
    private String sex;
    private String signature;
    /**
     * getUserCircleListResponse returns this field itself, so a caller that changes the returned
     * list changes this object's list.
     */
    private List<UserCircleResp> userCircleListResponse;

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

    public boolean isHasNameAndImg() {
        return hasNameAndImg;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNewfansSum() {
        return newfansSum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReleaseSum() {
        return releaseSum;
    }

    /**
     * This boolean getter uses the get prefix while hasNameAndImg uses is, which matters to any
     * tool that finds properties by accessor name.
     */
    public boolean getScoreRemind() {
        return scoreRemind;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public List<UserCircleResp> getUserCircleListResponse() {
        return userCircleListResponse;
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

    public void setHasNameAndImg(boolean hasNameAndImg) {
        this.hasNameAndImg = hasNameAndImg;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNewfansSum(String newfansSum) {
        this.newfansSum = newfansSum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReleaseSum(String releaseSum) {
        this.releaseSum = releaseSum;
    }

    public void setScoreRemind(boolean scoreRemind) {
        this.scoreRemind = scoreRemind;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserCircleListResponse(List<UserCircleResp> userCircleListResponse) {
        this.userCircleListResponse = userCircleListResponse;
    }
}
