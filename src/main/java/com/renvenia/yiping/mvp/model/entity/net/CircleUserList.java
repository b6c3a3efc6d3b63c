package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** A member of a circle as the circle's details list it. */
public class CircleUserList implements Serializable {

    private String headImgUrl;
    private String nickName;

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
}
