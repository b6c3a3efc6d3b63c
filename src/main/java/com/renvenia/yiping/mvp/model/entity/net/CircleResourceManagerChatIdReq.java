package com.renvenia.yiping.mvp.model.entity.net;

/** Asks for the user to chat with about a circle: its resource manager. */
public class CircleResourceManagerChatIdReq {

    private String circleId;

    public CircleResourceManagerChatIdReq(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleId() {
        return circleId;
    }
}
