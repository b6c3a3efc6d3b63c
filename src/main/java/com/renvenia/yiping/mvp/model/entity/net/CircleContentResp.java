package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

/** A page of a circle's contents and how many there are in all. */
public class CircleContentResp {

    private List<InformationDetailResp> data;
    private int total;

    public List<InformationDetailResp> getData() {
        return data;
    }

    public void setData(List<InformationDetailResp> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
