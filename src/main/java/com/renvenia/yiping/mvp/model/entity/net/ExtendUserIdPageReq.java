package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

/** A page of one user's items. */
public class ExtendUserIdPageReq extends PageReq {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Back to the first page. */
    public void resetPage() {
        setPage(1);
    }
}
