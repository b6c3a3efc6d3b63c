package com.renvenia.yiping.mvp.model.entity.net.base;

import java.io.Serializable;

/** A paged request: the page asked for (from 1) and its size. */
public class PageReq implements Serializable {
    private int page = 1;
    private int pageSize = 10;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
