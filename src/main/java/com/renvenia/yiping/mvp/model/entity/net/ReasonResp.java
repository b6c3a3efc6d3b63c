package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One reason offered for a report; mIsSel is whether the user has picked it on the form. */
public class ReasonResp implements Serializable {
    private String id;
    private String name;
    private boolean mIsSel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean ismIsSel() {
        return mIsSel;
    }

    public void setmIsSel(boolean mIsSel) {
        this.mIsSel = mIsSel;
    }
}
