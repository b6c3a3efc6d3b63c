/*
 * Holds one response that mixes eight int setting values with profile data such as nickname,
 * mobile, email, school and head image URL. Every field is read and written through a plain getter
 * and setter, with no checks or conversion, so values are exposed exactly as supplied. It is
 * Serializable so an instance can go through Java serialization whole.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class NoticeSettingsResp implements Serializable {

    /**
     * The setting fields are ints that default to 0 when never set, so a caller cannot tell an
     * absent value from an explicit 0; this class gives no meaning to particular values.
     */
    private int allSettings;
    private int attentionSettings;
    /**
     * Birthday is kept as text; nothing here parses it or fixes a format.
     */
    private String birthday;
    private int circleSettings;
    private int circleUserSettings;
    private int commentSettings;
    private int dynamicSettings;
    private String email;
    private String headImgUrl;
    /**
     * This id is an int, unlike the String ids in the other types here, so it defaults to 0 rather
     * than null.
     */
    private int id;
    private int likeCollectionSettings;
    private int messageSettings;
    private String mobile;
    private String nickName;
    private String schoolName;
    /**
     * An int code defaulting to 0 when unset; no mapping to labels happens in this class.
     */
    private int sex;
    private String workIndustry;

    public int getAllSettings() {
        return allSettings;
    }

    public int getAttentionSettings() {
        return attentionSettings;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCircleSettings() {
        return circleSettings;
    }

    public int getCircleUserSettings() {
        return circleUserSettings;
    }

    public int getCommentSettings() {
        return commentSettings;
    }

    public int getDynamicSettings() {
        return dynamicSettings;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
    }

    public int getLikeCollectionSettings() {
        return likeCollectionSettings;
    }

    public int getMessageSettings() {
        return messageSettings;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getSex() {
        return sex;
    }

    public String getWorkIndustry() {
        return workIndustry;
    }

    public void setAllSettings(int allSettings) {
        this.allSettings = allSettings;
    }

    public void setAttentionSettings(int attentionSettings) {
        this.attentionSettings = attentionSettings;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCircleSettings(int circleSettings) {
        this.circleSettings = circleSettings;
    }

    public void setCircleUserSettings(int circleUserSettings) {
        this.circleUserSettings = circleUserSettings;
    }

    public void setCommentSettings(int commentSettings) {
        this.commentSettings = commentSettings;
    }

    public void setDynamicSettings(int dynamicSettings) {
        this.dynamicSettings = dynamicSettings;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeCollectionSettings(int likeCollectionSettings) {
        this.likeCollectionSettings = likeCollectionSettings;
    }

    public void setMessageSettings(int messageSettings) {
        this.messageSettings = messageSettings;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWorkIndustry(String workIndustry) {
        this.workIndustry = workIndustry;
    }
}
