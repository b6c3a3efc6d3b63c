/*
 * Carries the unread feedback count as text, through a single getter and setter pair.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class FeedbackResp implements Serializable {

    private String countUnRead;

    public String getCountUnRead() {
        return countUnRead;
    }

    public void setCountUnRead(String countUnRead) {
        this.countUnRead = countUnRead;
    }
}
