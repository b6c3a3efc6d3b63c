/*
 * Collects a report as public fields with accessors that do no checking: a linked id and type, a
 * description, and two lists of Strings.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.util.List;

public class UserReportReq {
    public String linkId;
    public String linkType; // 类型
    public String description; // 描述
    /**
     * Both lists are stored by reference: the setters keep the caller's list and the getters
     * return it, so changes on either side are shared.
     */
    public List<String> reportingIds;
    public List<String> imgUrls;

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
