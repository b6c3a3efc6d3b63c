package com.renvenia.yiping.mvp.model.entity.net;

/** Pins (top = true) or unpins a post in its circle. */
public class CircleContentPlaceTopReq {
    private String linkId;
    private boolean top;

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public boolean getTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
