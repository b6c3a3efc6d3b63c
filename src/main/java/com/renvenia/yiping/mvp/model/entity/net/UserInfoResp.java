/*
 * Holds the signed-in user's profile as read from the server. The first seven fields match what
 * UserInfoSaveReq copies when the profile is saved. email and mobile are read here but are not
 * part of that save request. hasPwd is a primitive boolean, unlike the String fields, which stay
 * null when absent.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** The signed-in user's profile; hasPwd tells whether a password is set (code-only accounts have none). */
public class UserInfoResp implements Serializable {
    private String nickName;
    private String headImgUrl;
    /**
     * sex and birthday are plain Strings passed through as the server sends them; no format is
     * parsed or checked here.
     */
    private String sex;
    private String birthday;
    private String signature;
    private String schoolName;
    private String workIndustry;
    /**
     * email and mobile are not copied by UserInfoSaveReq, so changing them here has no effect on a
     * profile save.
     */
    private String email;
    private String mobile;
    /**
     * A primitive field defaults to false, so a reply without hasPwd reads the same as an account
     * with no password.
     */
    private boolean hasPwd;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getWorkIndustry() {
        return workIndustry;
    }

    public void setWorkIndustry(String workIndustry) {
        this.workIndustry = workIndustry;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }
}
