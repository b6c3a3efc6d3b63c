/*
 * Wraps a single draft id for a request body, set once through the constructor.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class DraftRelReq {
    private String id;
    public DraftRelReq(String id) {
        this.id = id;
    }
}
