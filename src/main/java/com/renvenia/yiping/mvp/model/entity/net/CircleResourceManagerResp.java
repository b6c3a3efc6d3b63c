/*
 * Plain data holder for one manager entry: a string user id plus the nickname and avatar URL shown
 * beside it. Each field has a getter and a setter and is null until set.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** A circle's resource manager. */
public class CircleResourceManagerResp {

    private String userId;
    private String nickName;
    private String headImgUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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
}
