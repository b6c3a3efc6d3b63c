/*
 * Describes one saved draft as a serializable bean: its text, cover media, choice options, survey
 * questions, topics, vote settings, and a nested draft of the same type. Data only goes in and out
 * through the getters and setters. They store and return the given values and lists as they are,
 * with no copies or checks. Option is a static nested bean that holds the draft's choice list.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

public class DraftDetailResp implements Serializable {
    private String charType;
    private String content;
    private String coverImgUrl;
    private String coverVideoUrl;
    private String description;
    private String id;
    /**
     * This field has the same type as its holder, so drafts can nest. The chain ends at the first
     * null, and code that walks it must stop there.
     */
    private DraftDetailResp informationDraftDetailsAssociate;
    /**
     * These primitive flags read 0 when never set, while every String and List field here reads
     * null until set.
     */
    private int isAnonymous;
    private int isPush;
    private String minAnswerCount;
    private String opinion;
    /**
     * Null until set. It holds Option entries, which carry no item type, unlike
     * DetailsQuestionOptionResponse.
     */
    private List<Option> optList;
    /**
     * Holds SurveyQuestionPostReq entries and is null until set.
     */
    private List<SurveyQuestionPostReq> questionItems;
    private String reference;
    private String releaseTime;
    private String reportPrice;
    private String reportUrl;
    private String state;
    private String title;
    private List<TopicItemResp> topics;
    private String type;
    private List<InformationDetailResp> voteInfoList;
    /**
     * The vote password and limit are kept as text, so voteSumLimit must be parsed before it can
     * be compared with a number.
     */
    private String votePassword;
    private String voteSumLimit;

    public String getCharType() {
        return charType;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the nested draft object itself, so changes made through it show up in this draft.
     */
    public DraftDetailResp getInformationDraftDetailsAssociate() {
        return informationDraftDetailsAssociate;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public int getIsPush() {
        return isPush;
    }

    public String getMinAnswerCount() {
        return minAnswerCount;
    }

    public String getOpinion() {
        return opinion;
    }

    /**
     * Returns the stored list without copying it, so a caller's edits change this draft's options.
     */
    public List<Option> getOptList() {
        return optList;
    }

    public List<SurveyQuestionPostReq> getQuestionItems() {
        return questionItems;
    }

    public String getReference() {
        return reference;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getReportPrice() {
        return reportPrice;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public List<TopicItemResp> getTopics() {
        return topics;
    }

    public String getType() {
        return type;
    }

    public List<InformationDetailResp> getVoteInfoList() {
        return voteInfoList;
    }

    public String getVotePassword() {
        return votePassword;
    }

    public String getVoteSumLimit() {
        return voteSumLimit;
    }

    public void setCharType(String charType) {
        this.charType = charType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformationDraftDetailsAssociate(DraftDetailResp informationDraftDetailsAssociate) {
        this.informationDraftDetailsAssociate = informationDraftDetailsAssociate;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setMinAnswerCount(String minAnswerCount) {
        this.minAnswerCount = minAnswerCount;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setOptList(List<Option> optList) {
        this.optList = optList;
    }

    public void setQuestionItems(List<SurveyQuestionPostReq> questionItems) {
        this.questionItems = questionItems;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReportPrice(String reportPrice) {
        this.reportPrice = reportPrice;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<TopicItemResp> topics) {
        this.topics = topics;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoteInfoList(List<InformationDetailResp> voteInfoList) {
        this.voteInfoList = voteInfoList;
    }

    public void setVotePassword(String votePassword) {
        this.votePassword = votePassword;
    }

    public void setVoteSumLimit(String voteSumLimit) {
        this.voteSumLimit = voteSumLimit;
    }

    /**
     * As a static nested class, Option holds no link to an enclosing DraftDetailResp and can be
     * built or serialized on its own. Its showOrder is text, so sorting on it directly compares
     * characters, and "10" then sorts before "9".
     */
    public static class Option implements Serializable {
        private String id;
        private String imgUrls;
        private String showOrder;
        private String title;

        public String getId() {
            return id;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public String getShowOrder() {
            return showOrder;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setShowOrder(String showOrder) {
            this.showOrder = showOrder;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
