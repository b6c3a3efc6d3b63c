/*
 * Request body naming a target by id and a link type; the constructor needs both, and setters
 * allow either to change afterwards.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class BlockReq {

    public String linkId;
    public String linkType;

    public BlockReq(String linkId, String linkType) {
        this.linkId = linkId;
        this.linkType = linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

}
