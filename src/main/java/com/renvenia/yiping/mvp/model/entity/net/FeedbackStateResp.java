/*
 * Carries an unread count as text, with the same single field and accessors as FeedbackResp.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class FeedbackStateResp implements Serializable {
    private String countUnRead;

    public String getCountUnRead() {
        return countUnRead;
    }

    public void setCountUnRead(String countUnRead) {
        this.countUnRead = countUnRead;
    }
}
