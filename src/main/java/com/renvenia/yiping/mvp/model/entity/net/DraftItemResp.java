package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One of the user's saved drafts, as the draft list shows it. */
public class DraftItemResp implements Serializable {
    private String id;
    private String circleId;
    private String title;
    private String type;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** When the draft was last saved: epoch milliseconds as text. */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
