/*
 * Serializable holder for one unread count stored as text; parse it before doing arithmetic.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

public class FeedbackStateResp implements Serializable {

    public String countUnRead;

    public String getCountUnRead() {
        return countUnRead;
    }

    public void setCountUnRead(String countUnRead) {
        this.countUnRead = countUnRead;
    }
}
