/*
 * Holds one draft as a plain serializable data object: shared base fields first, then groups the
 * existing comments tag VOTE, SURVEY and REPORT, plus a nested Option type for vote choices. Every
 * value is a public field with a matching getter and setter, and nothing here checks the type
 * field or ties it to which group is filled.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets a whole instance travel through Java serialization, which also
 * requires every non-null object it references, such as each Option in optList, to be
 * serializable.
 */
public class DraftDetailResp implements Serializable {

    /**
     * 基本信息
     */
    public String   id;
    /**
     * Kept as free text; this class does not check that it matches whichever specific group below
     * is actually populated.
     */
    public String   type;
    public String   title;
    public String   description;
    public String   charType;
    public String   content;
    public String   coverImgUrl;
    public String   coverVideoUrl;

    /**
     * 专属信息
     */
    //VOTE
    public String minAnswerCount;
    public String votePassword;
    public String voteSumLimit;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * here.
     */
    public List<Option> optList;

    //SURVEY
    public List<SurveyQuestionPostReq> questionItems;

    //REPORT
    public String reportPrice;
    public String reportUrl;
    public List<TopicItemResp> topics;

    public String getCharType() {
        return charType;
    }

    public void setCharType(String charType) {
        this.charType = charType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinAnswerCount() {
        return minAnswerCount;
    }

    public void setMinAnswerCount(String minAnswerCount) {
        this.minAnswerCount = minAnswerCount;
    }

    public List<Option> getOptList() {
        return optList;
    }

    public void setOptList(List<Option> optList) {
        this.optList = optList;
    }

    public List<SurveyQuestionPostReq> getQuestionItems() {
        return questionItems;
    }

    public void setQuestionItems(List<SurveyQuestionPostReq> questionItems) {
        this.questionItems = questionItems;
    }

    public String getReportPrice() {
        return reportPrice;
    }

    public void setReportPrice(String reportPrice) {
        this.reportPrice = reportPrice;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TopicItemResp> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicItemResp> topics) {
        this.topics = topics;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVotePassword() {
        return votePassword;
    }

    public void setVotePassword(String votePassword) {
        this.votePassword = votePassword;
    }

    public String getVoteSumLimit() {
        return voteSumLimit;
    }

    public void setVoteSumLimit(String voteSumLimit) {
        this.voteSumLimit = voteSumLimit;
    }

    /**
     * Option must implement Serializable itself; without it, serializing a draft with a non-empty
     * optList would throw NotSerializableException.
     */
    public static class Option implements Serializable{
        public String id;
        public String imgUrls;
        /**
         * The order arrives as text, so sorting options by it needs parsing, since comparing
         * strings puts "10" before "9".
         */
        public String showOrder;
        public String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
        }

        public String getShowOrder() {
            return showOrder;
        }

        public void setShowOrder(String showOrder) {
            this.showOrder = showOrder;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
