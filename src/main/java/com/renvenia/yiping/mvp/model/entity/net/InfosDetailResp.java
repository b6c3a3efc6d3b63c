/*
 * Serializable detail record made of string ids and counts, booleans for the viewer's state, and
 * lists of questions, topics, recommended topics, vote options and reasons. The two nested classes
 * are also Serializable, but the object graph serializes only if every list element type is
 * Serializable too. Counts such as likeCount and voteSum are Strings, so arithmetic on them needs
 * parsing first, and nothing here checks that they hold numbers. All list fields except resps have
 * no initializer and stay null until set.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field stops older serialized instances from being read back.
 */
public class InfosDetailResp implements Serializable {

    private String charType;
    private String content;
    private String coverImgUrl;
    private String coverVideoUrl;
    private String description;
    private String fansSum;
    private String followStatus;
    private String headImgUrl;
    private String id;
    private String informationId;
    /**
     * The boolean fields carry an "is" prefix that the accessors drop
     * (isBlackList()/setBlackList), so tools that map by field name and tools that map by accessor
     * name see different property names.
     */
    private boolean isBlackList;
    private boolean isCollection;
    private boolean isLike;
    private boolean isLimit;
    private boolean isTread;
    private boolean isVote;
    /**
     * Counts arrive as Strings; for example, turning likeCount "12" into 13 takes
     * Integer.parseInt, which throws on null or non-numeric text.
     */
    private String likeCount;
    private String nickName;
    /**
     * No initializer, so getQuestionItems returns null until set; callers that iterate it need a
     * null check.
     */
    private List<SurveyQuestionDetailResp> questionItems;
    private List<RecommendTopic> recommendTopicList;
    private String releaseSum;
    private String releaseTime;
    private String reportPrice;
    private String reportUrl;
    private String reviewCount;
    private String title;
    /**
     * A single String kept next to the topics list; no splitting or syncing between the two
     * happens here.
     */
    private String topicIds;
    private List<TopicItemResp> topics;
    private String treadCount;
    /**
     * A String here, while InformationPostReq stores type as an int, so moving values between the
     * two needs conversion.
     */
    private String type;
    private String userId;
    /**
     * Separate from isBlackList above; its accessor is isUserIsBlackList, and the two flags are
     * set on their own.
     */
    private boolean userIsBlackList;
    private String userSelectId;
    private String voteQuestionOptType;
    private String voteSum;
    private String watchSum;
    private List<VoteOptionResultResp> voteQuestionOpt;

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

    public boolean isUserIsBlackList() {
        return userIsBlackList;
    }

    public boolean isVote() {
        return isVote;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public void setCharType(String charType) {
        this.charType = charType;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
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
     * Static nested class, so it can be created without an outer InfosDetailResp; it holds one
     * vote option's id, title, image string, count and report list.
     */
    public static class VoteOptionResultResp implements Serializable {

        private String id;
        private String informationId;
        private String title;
        /**
         * A single String even though the name is plural; no splitting into several URLs happens
         * here.
         */
        private String imgUrls;
        private String voteCount;
        /**
         * Element type is the class nested in InformationDetailResp, not
         * VoteOptionDurationResultResp declared below, so setReport accepts only lists of that
         * InformationDetailResp type.
         */
        private List<InformationDetailResp.VoteOptionResultResp.VoteOptionDurationResultResp> report;// 图表

        public String getId() {
            return id;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public String getInformationId() {
            return informationId;
        }

        public List<InformationDetailResp.VoteOptionResultResp.VoteOptionDurationResultResp> getReport() {
            return report;
        }

        /**
         * Reads reportType, which is declared further down; Java allows a method to use a field
         * declared later in the class body.
         */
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

        public void setReport(List<InformationDetailResp.VoteOptionResultResp.VoteOptionDurationResultResp> report) {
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


        private String reportType;

        /**
         * Four String fields with plain accessors; it is Serializable like its enclosing class.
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

    /**
     * Public and starting as an empty ArrayList, so callers can reach it directly or through
     * getResps and setResps; setResps(null) undoes the empty default.
     */
    public List<ReasonResp> resps = new ArrayList<>();

    public List<ReasonResp> getResps() {
        return resps;
    }

    public void setResps(List<ReasonResp> resps) {
        this.resps = resps;
    }
}
