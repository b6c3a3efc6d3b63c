/*
 * Serializable response holding one unread count, kept as a String that callers must parse.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

public class FeedbackResp implements Serializable {

    public String countUnRead;

    public String getCountUnRead() {
        return countUnRead;
    }

    public void setCountUnRead(String countUnRead) {
        this.countUnRead = countUnRead;
    }
}
