/*
 * Extends FilterPageReq with one more String field, listType, and its getter and setter, and adds
 * no other state or behavior.
 */
package com.renvenia.vote.mvp.model.entity.net;

import com.renvenia.vote.mvp.model.entity.net.base.FilterPageReq;

public class TransactionListReq extends FilterPageReq {
    public String listType;

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }
}
