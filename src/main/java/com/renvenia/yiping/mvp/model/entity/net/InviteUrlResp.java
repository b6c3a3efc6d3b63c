package com.renvenia.yiping.mvp.model.entity.net;

/** The link that invites someone into a circle. */
public class InviteUrlResp {

    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
