/*
 * Holds the full detail of one published item that carries a survey or vote: its content and
 * media, the author's profile counts, the viewer's flags (like, tread, collection, vote, black
 * list), vote results, comments, survey questions and topics. It is a serializable bean whose
 * accessors store and return values and lists as they are, with no copies or checks. Vote results
 * nest two levels deep: one VoteOptionResultResp per option, each with a list of
 * VoteOptionDurationResultResp entries. Counts are kept as text and flags as primitive booleans.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InfoSurveyDetailResp implements Serializable {

    private String id;
    private String userId;
    private String content;
    private String reviewCount;
    private String releaseTime;
    private String topicIds;
    /**
     * Every boolean field here defaults to false until set, so a flag that was never set reads the
     * same as an explicit false.
     */
    private boolean isLimit;
    private String watchSum;
    private String type;
    private String title;
    private String description;
    private String coverImgUrl;
    private String coverVideoUrl;
    private String charType;
    /**
     * This flag and isBlackList are separate fields, stored and read independently, and setting
     * one leaves the other unchanged.
     */
    private boolean userIsBlackList;
    private String likeCount;
    private String treadCount;
    private boolean isTread;
    private boolean isLike;
    private String reportPrice;
    private String reportUrl;
    private boolean isCollection;
    private boolean isVote;
    /**
     * Held as text like the other counts. To show an option's share, parse this and the option's
     * voteCount; for example, "25" of "200" gives 12.5 percent.
     */
    private String voteSum;
    private String voteQuestionOptType;
    private String nickName;
    private String headImgUrl;
    private String fansSum;
    private String releaseSum;
    /**
     * A single nested InfoQuestionSurvey, kept separate from the questionItems list.
     */
    private InfoQuestionSurvey question;
    private boolean isBlackList;
    private String followStatus;
    /**
     * Null until set. Each entry holds one option's totals together with its dated breakdown in
     * report.
     */
    private List<VoteOptionResultResp> voteQuestionOpt;
    private List<CommentResp> commentList;
    private List<SurveyQuestionDetailResp> questionItems;
    private List<RecommendTopic> recommendTopicList;
    private List<TopicItemResp> topics;
    /**
     * This is the only field created eagerly. It starts as an empty ArrayList, so getResps returns
     * non-null until setResps stores something else, while every other list reads null until set.
     * It is also public, so code can change it without going through the setter.
     */
    public List<ReasonResp> resps = new ArrayList<>();
    private String informationId;
    /**
     * Text like informationId, returned unchanged by its getter.
     */
    private String userSelectId;

    public String getCharType() {
        return charType;
    }

    public List<CommentResp> getCommentList() {
        return commentList;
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

    public String getFansSum() {
        return fansSum;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getInformationId() {
        return informationId;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public InfoQuestionSurvey getQuestion() {
        return question;
    }

    public List<SurveyQuestionDetailResp> getQuestionItems() {
        return questionItems;
    }

    public List<RecommendTopic> getRecommendTopicList() {
        return recommendTopicList;
    }

    public String getReleaseSum() {
        return releaseSum;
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

    /**
     * Returns the same list object the field holds, so adding to the result changes this bean.
     */
    public List<ReasonResp> getResps() {
        return resps;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public List<TopicItemResp> getTopics() {
        return topics;
    }

    public String getTreadCount() {
        return treadCount;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSelectId() {
        return userSelectId;
    }

    public List<VoteOptionResultResp> getVoteQuestionOpt() {
        return voteQuestionOpt;
    }

    public String getVoteQuestionOptType() {
        return voteQuestionOptType;
    }

    public String getVoteSum() {
        return voteSum;
    }

    public String getWatchSum() {
        return watchSum;
    }

    /**
     * Boolean getters use the isX form and the setters drop the prefix, so isBlackList() pairs
     * with setBlackList. The same pattern holds for collection, like, limit, tread and vote.
     */
    public boolean isBlackList() {
        return isBlackList;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isLimit() {
        return isLimit;
    }

    public boolean isTread() {
        return isTread;
    }

    /**
     * The field name already begins with user, so this pair is named isUserIsBlackList and
     * setUserIsBlackList.
     */
    public boolean isUserIsBlackList() {
        return userIsBlackList;
    }

    public boolean isVote() {
        return isVote;
    }

    /**
     * The assignment needs no this qualifier because the parameter blackList differs from the
     * field name isBlackList.
     */
    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public void setCharType(String charType) {
        this.charType = charType;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setCommentList(List<CommentResp> commentList) {
        this.commentList = commentList;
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

    public void setFansSum(String fansSum) {
        this.fansSum = fansSum;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQuestion(InfoQuestionSurvey question) {
        this.question = question;
    }

    public void setQuestionItems(List<SurveyQuestionDetailResp> questionItems) {
        this.questionItems = questionItems;
    }

    public void setRecommendTopicList(List<RecommendTopic> recommendTopicList) {
        this.recommendTopicList = recommendTopicList;
    }

    public void setReleaseSum(String releaseSum) {
        this.releaseSum = releaseSum;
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

    /**
     * Replacing the list discards the initial empty one, and passing null makes getResps return
     * null from then on.
     */
    public void setResps(List<ReasonResp> resps) {
        this.resps = resps;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public void setTopics(List<TopicItemResp> topics) {
        this.topics = topics;
    }

    public void setTread(boolean tread) {
        isTread = tread;
    }

    public void setTreadCount(String treadCount) {
        this.treadCount = treadCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIsBlackList(boolean userIsBlackList) {
        this.userIsBlackList = userIsBlackList;
    }

    public void setUserSelectId(String userSelectId) {
        this.userSelectId = userSelectId;
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }

    public void setVoteQuestionOpt(List<VoteOptionResultResp> voteQuestionOpt) {
        this.voteQuestionOpt = voteQuestionOpt;
    }

    public void setVoteQuestionOptType(String voteQuestionOptType) {
        this.voteQuestionOptType = voteQuestionOptType;
    }

    public void setVoteSum(String voteSum) {
        this.voteSum = voteSum;
    }

    public void setWatchSum(String watchSum) {
        this.watchSum = watchSum;
    }

    /**
     * As a static nested class, this holds no reference to an enclosing detail and can be built on
     * its own. It carries its own informationId beside the option id.
     */
    public static class VoteOptionResultResp implements Serializable {
        private String id;
        private String imgUrls;
        private String informationId;
        /**
         * Null until set. Each entry is one dated slice of this option's votes.
         */
        private List<VoteOptionDurationResultResp> report;
        private String reportType;
        private String title;
        /**
         * Text, so parse it before summing it with other options or comparing it with voteSum.
         */
        private String voteCount;

        public String getId() {
            return id;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public String getInformationId() {
            return informationId;
        }

        public List<VoteOptionDurationResultResp> getReport() {
            return report;
        }

        public String getReportType() {
            return reportType;
        }

        public String getTitle() {
            return title;
        }

        public String getVoteCount() {
            return voteCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public void setReport(List<VoteOptionDurationResultResp> report) {
            this.report = report;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVoteCount(String voteCount) {
            this.voteCount = voteCount;
        }

        /**
         * Static nested inside VoteOptionResultResp. Each entry pairs a sumDate with a voteCount
         * and a voteCountSum, all stored as separate text values.
         */
        public static class VoteOptionDurationResultResp implements Serializable {
            private String sumDate;
            private String voteCount;
            private String voteCountSum;
            private String vqoId;

            public String getSumDate() {
                return sumDate;
            }

            public String getVoteCount() {
                return voteCount;
            }

            /**
             * Returned as stored, with no check that it matches any sum of voteCount values.
             */
            public String getVoteCountSum() {
                return voteCountSum;
            }

            public String getVqoId() {
                return vqoId;
            }

            public void setSumDate(String sumDate) {
                this.sumDate = sumDate;
            }

            public void setVoteCount(String voteCount) {
                this.voteCount = voteCount;
            }

            public void setVoteCountSum(String voteCountSum) {
                this.voteCountSum = voteCountSum;
            }

            public void setVqoId(String vqoId) {
                this.vqoId = vqoId;
            }
        }
    }
}
