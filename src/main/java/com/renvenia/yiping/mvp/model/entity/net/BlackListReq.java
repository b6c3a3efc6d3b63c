/*
 * Paged query for content lists. It takes its page fields from PageReq and adds listType, type,
 * userId and name as Strings, each null until set. When an instance is reused for a new filter,
 * call resetPage first so the next request starts at page 1 and not at the old page.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

import java.io.Serializable;

/** A page of one user's content list (released, browsed, collected or blocked items). */
public class BlackListReq extends PageReq implements Serializable {
    private String listType;
    private String type;
    private String userId;
    private String name;

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Back to the first page. */
    public void resetPage() {
        // Uses 1 as the first page, so paging through this request is one-based.
        setPage(1);
    }
}
