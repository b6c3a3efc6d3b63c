/*
 * Wraps one page of items of type T together with two int totals. The ints default to 0 and data
 * defaults to null until set.
 */
package com.renvenia.yiping.mvp.model.entity.net.base;

import java.io.Serializable;
import java.util.List;

public class PageResp<T> implements Serializable {
    /**
     * allTotal : 0
     * data : []
     * total : 0
     */

    private int allTotal;
    /**
     * total and allTotal are set independently, and nothing here ties either of them to the size
     * of data.
     */
    private int total;
    private List<T> data;

    public int getAllTotal() {
        return allTotal;
    }

    public List<T> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setAllTotal(int allTotal) {
        this.allTotal = allTotal;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
