package com.renvenia.yiping.mvp.model.entity.net.base;

/** A request that names one object by its id. */
public class BaseIdReq {
    private String id;

    public BaseIdReq(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
