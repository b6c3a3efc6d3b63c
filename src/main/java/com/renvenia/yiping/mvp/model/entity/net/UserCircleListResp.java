/*
 * Pairs an int total with a list of UserCircleResp entries. The total is stored on its own and is
 * never checked against the list's size, and the list may be null.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

public class UserCircleListResp {

    private int total;
    private List<UserCircleResp> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<UserCircleResp> getData() {
        return data;
    }

    public void setData(List<UserCircleResp> data) {
        this.data = data;
    }

}
