/*
 * Query holder whose page and requestCount both start at 1, while its string fields and ignoreIds
 * stay null until set. Getters and setters only read and assign; no bounds are checked, so page
 * can be set to 0 or a negative number.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.util.Set;

public class InfosReq {

    private String infoType;
    /**
     * Starts at 1 rather than the int default of 0, so a fresh request carries 1 unless it is
     * changed.
     */
    private int requestCount=1;
    private int page=1;
    private String label;
    private String topicId;
    private String type;// 推荐使用的逻辑

    /**
     * A Set, so adding the same id twice keeps one copy; it has no initializer, so getIgnoreIds
     * returns null until set.
     */
    private Set<String> ignoreIds;

    public Set<String> getIgnoreIds() {
        return ignoreIds;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getLabel() {
        return label;
    }

    public int getPage() {
        return page;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public void setIgnoreIds(Set<String> ignoreIds) {
        this.ignoreIds = ignoreIds;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
