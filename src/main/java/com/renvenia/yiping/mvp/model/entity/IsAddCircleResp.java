package com.renvenia.yiping.mvp.model.entity;

/** Whether the signed-in user belongs to a circle. */
public class IsAddCircleResp {

    private boolean add;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
