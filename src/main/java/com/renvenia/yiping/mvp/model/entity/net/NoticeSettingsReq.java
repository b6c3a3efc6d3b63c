/*
 * Pairs two int codes, linkType and optType, as one request body; the single constructor requires
 * both, and nothing here limits their range.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class NoticeSettingsReq {
    private int linkType;
    private int optType;

    public NoticeSettingsReq(int linkType, int optType) {
        this.linkType = linkType;
        this.optType = optType;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getOptType() {
        return optType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }
}
