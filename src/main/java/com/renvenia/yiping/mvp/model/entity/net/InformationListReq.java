/*
 * Holds filter parameters for an information list query on top of what FilterPageReq provides,
 * with three constructors that preset type, topicId and optionally isVote.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.FilterPageReq;

public class InformationListReq extends FilterPageReq{

    private String type;

    /** 话题id */
    private String topicId;

    private String categoryId;

    /**
     * A String here, not a boolean as in the response classes.
     */
    private String isVote;

    /** The tag whose items are listed (a tag page), or null. */
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }



    /**
     * Leaves every field null; tag and categoryId can only be set through setters, since no
     * constructor takes them.
     */
    public InformationListReq() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getIsVote() {
        return isVote;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setIsVote(String isVote) {
        this.isVote = isVote;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves isVote, categoryId and tag null.
     */
    public InformationListReq(String type, String topicId) {
        this.type = type;
        this.topicId = topicId;
    }

    public InformationListReq(String type, String topicId, String isVote) {
        this.type = type;
        this.topicId = topicId;
        this.isVote = isVote;
    }
}
