package com.renvenia.yiping.mvp.model.entity.net;

/**
 * Asks for the latest topics of one content type (a Constant.Dict.InformationType code), matching
 * a title and a description; the models pass null for the circle and for what they don't filter on.
 */
public class TopicsReq {
    private String type;
    private String circleId;
    private String title;
    private String desc;

    public TopicsReq(String type, String circleId, String title, String desc) {
        this.type = type;
        this.circleId = circleId;
        this.title = title;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
