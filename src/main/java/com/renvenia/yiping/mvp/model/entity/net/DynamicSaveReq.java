/*
 * Request body for posting a dynamic: the target circle's numeric id as a boxed Long, which is
 * null until set, plus the text.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** A dynamic posted in a circle: its text. */
public class DynamicSaveReq implements Serializable {
    private Long circleId;
    private String content;

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
