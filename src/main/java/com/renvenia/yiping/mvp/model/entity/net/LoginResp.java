/*
 * Serializable holder of the six values that make up a login result, each with a plain getter and
 * setter and all null or false until set. No serialVersionUID is declared, so changing the fields
 * changes the computed one and stops older serialized instances from being read.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class LoginResp implements Serializable {

    private boolean hasUserHobby;
    private String headImg;
    private String mobile;
    private String nickName;
    private String token;
    private String userId;

    /**
     * Named isHasUserHobby because the field is a boolean called hasUserHobby; it is false until
     * set.
     */
    public boolean isHasUserHobby() {
        return hasUserHobby;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setHasUserHobby(boolean hasUserHobby) {
        this.hasUserHobby = hasUserHobby;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
