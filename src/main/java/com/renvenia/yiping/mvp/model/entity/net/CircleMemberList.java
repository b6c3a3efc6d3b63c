/*
 * Data holder for one member entry. Every field is a String, including the ids and the follow
 * flag, so values are compared as text. Every field has both a getter and a setter, so a member
 * can be built locally or have isFocus changed in place.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** A member of a circle: who it is, the member card (job, profile, WeChat number) and whether the user follows them (isFocus "1"). */
public class CircleMemberList implements Serializable {

    private String circleId;
    private String userId;
    private String headImgUrl;
    private String nickName;
    private String professional;
    private String personalProfile;
    /**
     * May be null when the member has not filled it in, like the other card fields, since nothing
     * here sets a default.
     */
    private String wechatNo;
    /**
     * Holds "1" when the user follows this member. Because it is a String, compare it with
     * equals("1"), not ==; a null value never equals "1".
     */
    private String isFocus;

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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }
}
