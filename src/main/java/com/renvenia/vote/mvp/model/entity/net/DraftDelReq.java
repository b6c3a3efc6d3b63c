/*
 * Request body wrapping just the id given to the constructor.
 */
package com.renvenia.vote.mvp.model.entity.net;

public class DraftDelReq {
    public DraftDelReq(String id) {
        this.id = id;
    }

    public String id;
}
