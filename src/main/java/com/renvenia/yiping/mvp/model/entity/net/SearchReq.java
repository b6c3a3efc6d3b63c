/*
 * Adds a request type and a keyword to the fields inherited from FilterPageReq, forming one search
 * request.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.FilterPageReq;

public class SearchReq extends FilterPageReq {
    private String requestType;
    private String keyword;

    /**
     * Leaves both fields null so they can be filled later through the setters.
     */
    public SearchReq() {
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    /**
     * Takes requestType first, then keyword; both are String, so swapped arguments still compile.
     */
    public SearchReq(String requestType, String keyword) {
        this.requestType = requestType;
        this.keyword = keyword;
    }
}
