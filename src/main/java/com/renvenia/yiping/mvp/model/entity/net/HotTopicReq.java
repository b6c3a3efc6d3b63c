package com.renvenia.yiping.mvp.model.entity.net;

/** Asks for the hot topics of one content type (a Constant.Dict.InformationType code). */
public class HotTopicReq {
    private String type;

    public HotTopicReq(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
