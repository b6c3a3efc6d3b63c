package com.renvenia.yiping.mvp.model.entity.net;

/** How many people the user has invited into a circle. */
public class CircleInviteNumResp {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
