package com.renvenia.yiping.mvp.model.entity.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A vote that may be cited, as the citation list shows it; mIsSel marks the one chosen. */
public class CitationVoteResp implements Serializable {
    @SerializedName("informationId")
    private String infoId;
    private String title;
    private String nickName;
    private transient boolean mIsSel;

    public String getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean ismIsSel() {
        return mIsSel;
    }

    public void setmIsSel(boolean mIsSel) {
        this.mIsSel = mIsSel;
    }
}
