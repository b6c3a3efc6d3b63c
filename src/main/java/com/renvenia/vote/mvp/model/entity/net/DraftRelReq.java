/*
 * Request body wrapping just the id given to the constructor, with no accessors.
 */
package com.renvenia.vote.mvp.model.entity.net;

public class DraftRelReq {

    public String id;

    public DraftRelReq(String id) {
        this.id = id;
    }
}
