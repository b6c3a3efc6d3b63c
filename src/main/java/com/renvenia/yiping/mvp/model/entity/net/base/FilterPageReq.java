/*
 * Extends PageReq with two Strings that name a sort field and an order. Both are passed through
 * unchecked, so any value, including null, is stored as given.
 */
package com.renvenia.yiping.mvp.model.entity.net.base;

import java.io.Serializable;

public class FilterPageReq extends PageReq implements Serializable {

    /**
     * sortStr : createTime
     * orderStr : desc
     */

    private String sortStr;
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }

    public String getSortStr() {
        return sortStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public void setSortStr(String sortStr) {
        this.sortStr = sortStr;
    }
}
