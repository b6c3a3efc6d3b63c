/*
 * Carries one draft id for a request, and the constructor is the only way to set it.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class DraftDelReq {
    private String id;
    public DraftDelReq(String id) {
        this.id = id;
    }
}
