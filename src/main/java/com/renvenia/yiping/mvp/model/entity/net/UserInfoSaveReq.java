/*
 * Takes a snapshot of the seven editable profile fields from a UserInfoResp at construction. It
 * has no setters, so to change a value a caller edits the UserInfoResp and builds a new request.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** The editable part of the signed-in user's profile, as the profile screen saves it. */
public class UserInfoSaveReq implements Serializable {
    private String nickName;
    private String headImgUrl;
    private String sex;
    private String birthday;
    private String signature;
    private String schoolName;
    private String workIndustry;

    /**
     * Throws NullPointerException if info is null. Later edits to info are not seen, because each
     * field is read once here and Strings cannot change.
     */
    public UserInfoSaveReq(UserInfoResp info) {
        this.nickName = info.getNickName();
        this.headImgUrl = info.getHeadImgUrl();
        this.sex = info.getSex();
        this.birthday = info.getBirthday();
        this.signature = info.getSignature();
        this.schoolName = info.getSchoolName();
        this.workIndustry = info.getWorkIndustry();
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSignature() {
        return signature;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getWorkIndustry() {
        return workIndustry;
    }
}
