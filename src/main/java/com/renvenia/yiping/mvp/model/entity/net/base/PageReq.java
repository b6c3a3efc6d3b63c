package com.renvenia.yiping.mvp.model.entity.net.base;

import java.io.Serializable;

/** A paged request: the page asked for (from 1) and its size. */
public class PageReq implements Serializable {
    /** The page size a request asks for unless it sets its own. */
    public static final int DEF_PAGE_SIZE = 10;

    private int page = 1;
    private int pageSize = DEF_PAGE_SIZE;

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

    /** Back to the first page. */
    public void resetPage() {
        this.page = 1;
    }
}
