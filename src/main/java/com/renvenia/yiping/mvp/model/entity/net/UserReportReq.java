/*
 * Gathers the fields of a report request: a list of ids, the reported item's id and type, a
 * free-text description and a list of image URLs.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

public class UserReportReq {

    /**
     * Both lists are stored and returned by reference with no copy. They stay null until set, and
     * later changes to a list passed in show through the getter.
     */
    private List<String> reportingIds;
    /**
     * the id of entity which you report.
     */
    private String linkId;
    /**
     * the type of entity which you report.
     */
    private String linkType;
    private String description;
    private List<String> imgUrls;

    public String getDescription() {
        return description;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkType() {
        return linkType;
    }

    public List<String> getReportingIds() {
        return reportingIds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setReportingIds(List<String> reportingIds) {
        this.reportingIds = reportingIds;
    }
}
