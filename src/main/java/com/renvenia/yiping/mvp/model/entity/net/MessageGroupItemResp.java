package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One conversation in the message centre: the other user and the latest message. */
public class MessageGroupItemResp implements Serializable {
    private String fromUserId;
    private String nickName;
    private String headImgUrl;
    private String content;
    private String optTime;

    public String getFromUserId() {
        return fromUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getOptTime() {
        return optTime;
    }
}
