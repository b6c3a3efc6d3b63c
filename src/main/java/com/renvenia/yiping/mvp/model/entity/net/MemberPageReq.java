package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

/** A page of a circle's members, optionally only those whose name holds the keyword. */
public class MemberPageReq extends PageReq {

    private long circleId;
    private String keyword;

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /** Starts again from the first page. */
    public void resetPage() {
        setPage(1);
    }
}
