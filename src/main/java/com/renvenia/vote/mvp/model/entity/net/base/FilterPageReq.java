/*
 * Adds a sort field name and a sort direction to PageReq's paging request. Both are public,
 * unchecked, and stay null until a setter or direct assignment fills them.
 */
package com.renvenia.vote.mvp.model.entity.net.base;

import java.io.Serializable;

/*
 * 带排序的分页查询
 */
public class FilterPageReq extends PageReq implements Serializable{
    //排序字段
    public String orderStr;
    //asc|desc
    public String sortStr;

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
