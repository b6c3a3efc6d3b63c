/*
 * Carries four string parameters for a detail lookup, namely item id, type, sharer id and vote
 * password; each starts null and changes only through its setter.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class InformationDetailReq {

    private String id;

    /**转发人id*/
    private String shareUserId;

    private String type;

    /**
     * InformationDetailResp has a votePassword field of the same name.
     */
    private String votePassword;

    public String getId() {
        return id;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getType() {
        return type;
    }

    public String getVotePassword() {
        return votePassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVotePassword(String votePassword) {
        this.votePassword = votePassword;
    }
}
