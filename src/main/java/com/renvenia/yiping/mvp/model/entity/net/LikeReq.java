/*
 * Three String fields that can only be set first through the one constructor, since no no-argument
 * constructor is declared; the setters can change them afterwards.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class LikeReq {

    private String linkId;
    private String linkType;
    private String optType;

    /**
     * Parameters share a type, so a swapped linkType and optType still compiles.
     */
    public LikeReq(String linkId, String linkType, String optType) {
        this.linkId = linkId;
        this.linkType = linkType;
        this.optType = optType;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getOptType() {
        return optType;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }
}
