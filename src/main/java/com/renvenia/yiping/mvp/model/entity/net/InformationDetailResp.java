/*
 * Models the full detail of one information item, covering author, content, counters, reactions,
 * votes, circle, topics, questions and ask data, as plain fields with accessors. The type is
 * recursive: voteInfoList and informationDetails hold further InformationDetailResp objects, so
 * one response can nest related items. Nested classes describe pinned entries, the asker's record,
 * two circle summaries and vote options, each option holding a list of per-period counts. Apart
 * from resps, which starts as an empty list, and getVoteSum and getWatchSum, which turn null into
 * "0", every accessor returns or stores its field as is.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InformationDetailResp implements Serializable {

    /**
     * The only field created eagerly, so getResps() returns an empty list rather than null until
     * setResps replaces it; setResps(null) does make it null. It is public, so callers can also
     * swap or change it without the setter.
     */
    public List<ReasonResp> resps = new ArrayList<>();

    /**
     * Counters such as watchSum, likeCount, treadCount, reviewCount and voteSum are Strings, so
     * any arithmetic on them needs parsing first.
     */
    private String watchSum;
    private String headImgUrl;
    private String nickName;
    private String description;
    private String shareUrl;
    private String coverVideoUrl;
    private String coverImgUrl;
    private String htmlContent;
    private String reportUrl;
    private String reportPrice;
    private String releaseTime;
    private String replyTime;
    /**点赞量 */
    private String likeCount;
    /**反对量 */
    private String treadCount;
    /**评论量 */
    private String reviewCount;
    /**此id对应的用户选择的投票选项的id */
    private String userSelectId;
    private String userId;
    private String title;
    private String type;
    private String id;

    /**
     * isLike and isTread are set separately through setLike and setTread; nothing here keeps them
     * exclusive or adjusts likeCount or treadCount when they change.
     */
    private boolean isLike;
    private boolean isTread;
    private boolean isCollection;
    private String charType;
    private String voteSum;
    private String informationId;
    private String fansSum;
    private int isTop;

    private boolean isBlackList;
    /**
     * An int here but a String in InformationBriefItemResp.
     */
    private int isReply;
    private boolean isVote;
    private boolean isLimit;
    private List<CommentResp> commentList;
    
    /**
     * Each element is a full InformationDetailResp that may carry its own voteInfoList and
     * informationDetails, so Java serialization recurses through every nested level.
     */
    private List<InformationDetailResp> voteInfoList;

    /**此信息对应的圆话题Id*/
    private int circleId;

    /**
     * circleId above is an int, unlike the String circleId of InformationBriefItemResp; circleInfo
     * and circleDetails use two different nested shapes, CircleListInfo and CirclePublicInfo,
     * whose fields overlap but are not equal.
     */
    private CircleListInfo circleInfo;


    /**
     * Same element type as InformationBriefItemResp.voteQuestionOpt; each option may carry a
     * report list of per-period counts.
     */
    private List<VoteOptionResultResp> voteQuestionOpt;


    private String votePassword;

    /**投票类型*/
    private String voteQuestionOptType;

    /**话题集合  */
    private List<TopicItemResp> topics;
    /**推荐话题集合  */
    private List<RecommendTopic> recommendTopicList;
    /**是否匿名用户*/
    private int isAnonymous;


    private CirclePublicInfo circleDetails;

    /**
     * A single nested object of this same type, which may nest again in turn; this class sets no
     * depth limit.
     */
    private InformationDetailResp informationDetails;

    /**匿名用户是否被拉黑 true:被拉黑*/
    private boolean userIsBlackList;

    private int askType;
    private int replyId;
    /**
     * AskInfo is an inner, non-static class, so creating one in code needs an enclosing object, as
     * in detail.new AskInfo().
     */
    private AskInfo askInfo;
    private String content;
    private int isAuth;
    private String releaseSum;
    private String authContent;
    private String authHeadImg;
    private String authId;
    private String authImg;
    private String authName;
    private String followStatus;
    private String opinion;
    /**
     * questionItems and question use two different types, a list of SurveyQuestionDetailResp and
     * one InfoListQuestionDetailsResponse, and are set independently.
     */
    private List<SurveyQuestionDetailResp> questionItems;
    private InfoListQuestionDetailsResponse question;

    private int isRank;

    //置顶
    private List<TopListBean> topList;

    public AskInfo getAskInfo() {
        return askInfo;
    }

    public int getAskType() {
        return askType;
    }

    public String getAuthContent() {
        return authContent;
    }

    public String getAuthHeadImg() {
        return authHeadImg;
    }

    public String getAuthId() {
        return authId;
    }

    public String getAuthImg() {
        return authImg;
    }

    public String getAuthName() {
        return authName;
    }

    public String getCharType() {
        return charType;
    }

    public CirclePublicInfo getCircleDetails() {
        return circleDetails;
    }

    public int getCircleId() {
        return circleId;
    }

    public CircleListInfo getCircleInfo() {
        return circleInfo;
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

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getId() {
        return id;
    }

    public InformationDetailResp getInformationDetails() {
        return informationDetails;
    }

    public String getInformationId() {
        return informationId;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getIsRank() {
        return isRank;
    }

    public int getIsReply() {
        return isReply;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpinion() {
        return opinion;
    }

    public InfoListQuestionDetailsResponse getQuestion() {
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

    public int getReplyId() {
        return replyId;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReportPrice() {
        return reportPrice;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public List<ReasonResp> getResps() {
        return resps;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    /**
     * Reads topicIds, which is declared at the end of the class; Java lets methods use fields
     * declared later.
     */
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

    public List<InformationDetailResp> getVoteInfoList() {
        return voteInfoList;
    }

    public String getVotePassword() {
        return votePassword;
    }

    public List<VoteOptionResultResp> getVoteQuestionOpt() {
        return voteQuestionOpt;
    }

    public String getVoteQuestionOptType() {
        return voteQuestionOptType;
    }

    /**
     * Substitutes "0" only for null: a missing voteSum reads as "0", while a stored "12" comes
     * back as "12", and any other non-null text, numeric or not, passes through unchanged.
     */
    public String getVoteSum() {
        return voteSum == null ? "0" : voteSum;
    }

    /**
     * Same null-to-"0" rule as getVoteSum; setWatchSum(null) therefore still makes this return
     * "0".
     */
    public String getWatchSum() {
        return watchSum == null ? "0" : watchSum;
    }

    /**
     * Named like a boolean check but returns the raw int flag; the matching setter is
     * setAnonymous, not setIsAnonymous.
     */
    public int isAnonymous() {
        return isAnonymous;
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

    /**
     * Reads userIsBlackList, which is stored apart from isBlackList; setting one never changes the
     * other.
     */
    public boolean isUserIsBlackList() {
        return userIsBlackList;
    }

    public boolean isVote() {
        return isVote;
    }

    public void setAnonymous(int anonymous) {
        isAnonymous = anonymous;
    }

    public void setAskInfo(AskInfo askInfo) {
        this.askInfo = askInfo;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public void setAuthContent(String authContent) {
        this.authContent = authContent;
    }

    public void setAuthHeadImg(String authHeadImg) {
        this.authHeadImg = authHeadImg;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setAuthImg(String authImg) {
        this.authImg = authImg;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }

    public void setCharType(String charType) {
        this.charType = charType;
    }

    public void setCircleDetails(CirclePublicInfo circleDetails) {
        this.circleDetails = circleDetails;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public void setCircleInfo(CircleListInfo circleInfo) {
        this.circleInfo = circleInfo;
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

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformationDetails(InformationDetailResp informationDetails) {
        this.informationDetails = informationDetails;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsRank(int isRank) {
        this.isRank = isRank;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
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

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setQuestion(InfoListQuestionDetailsResponse question) {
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

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReportPrice(String reportPrice) {
        this.reportPrice = reportPrice;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through getResps.
     */
    public void setResps(List<ReasonResp> resps) {
        this.resps = resps;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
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

    public void setVoteInfoList(List<InformationDetailResp> voteInfoList) {
        this.voteInfoList = voteInfoList;
    }

    public void setVotePassword(String votePassword) {
        this.votePassword = votePassword;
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
     * Static nested, so it can be created without an enclosing response; its id and type are ints,
     * while the outer id and type are Strings.
     */
    public static class TopListBean implements Serializable {
        private int id;
        private int isTop;
        private String title;
        private int type;

        public int getId() {
            return id;
        }

        public int getIsTop() {
            return isTop;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Inner rather than static: every instance holds a hidden reference to its enclosing
     * InformationDetailResp, so Java serialization of an AskInfo also writes that whole enclosing
     * object.
     */
    public class AskInfo implements Serializable {
        private String id;
        private String informationId;
        private String userId;
        private String headImgUrl;
        private String nickName;
        private int role;
        private String content;
        private String updateTime;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getInformationId() {
            return informationId;
        }

        public String getUserId() {
            return userId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRole() {
            return role;
        }

        public String getContent() {
            return content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Every field here is a String, including the isPublic, isOpen and isAuth flags, whereas the
     * outer class keeps its isAuth as an int.
     */
    public static class CircleListInfo implements Serializable{
        private String id;
        private String circleName;
        private String description;
        private String logoUrl;
        private String num;
        private String isPublic;
        private String isOpen;
        private String isAuth;

        private String rights;

        /**
         * Placed before the createTime declaration; field order does not affect which methods may
         * read it.
         */
        public String getCreateTime() {
            return createTime;
        }

        private String createTime;
        private String addTime;
        private String type;

        public String getAddTime() {
            return addTime;
        }

        public String getCircleName() {
            return circleName;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getIsPublic() {
            return isPublic;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getNum() {
            return num;
        }

        public String getRights() {
            return rights;
        }

        public String getType() {
            return type;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsPublic(String isPublic) {
            this.isPublic = isPublic;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setRights(String rights) {
            this.rights = rights;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * All fields are Strings except isFreeze, an int declared at the bottom of the class that
     * stays 0 until setIsFreeze is called.
     */
    public static class CirclePublicInfo implements Serializable{
        private String id;
        private String isAdd;
        private String circleName;
        private String num;
        private String type;
        private String logoUrl;

        public String getCircleName() {
            return circleName;
        }

        public String getId() {
            return id;
        }

        public String getIsAdd() {
            return isAdd;
        }

        public int getIsFreeze() {
            return isFreeze;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAdd(String isAdd) {
            this.isAdd = isAdd;
        }

        public void setIsFreeze(int isFreeze) {
            this.isFreeze = isFreeze;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setType(String type) {
            this.type = type;
        }

        private int isFreeze;


    }


    /**投票选项信息*/
    public static class VoteOptionResultResp  implements Serializable{
        /**id*/
        private String id;
        /**标题*/
        private String title;
        /**图片*/
        private String imgUrls;
        /**投票数量*/
        private String voteCount;
        private String informationId;

        /**
         * A String, so ordering options by it compares text: "10" sorts before "9" unless the
         * values are parsed to numbers first.
         */
        private String orderNumber;

        private String reportType;

        /**
         * Each entry covers one period, identified by its sumDate; reportType is stored beside the
         * list and nothing here reads it to filter or shape the list.
         */
        private List<VoteOptionDurationResultResp> report;

        public String getId() {
            return id;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public String getInformationId() {
            return informationId;
        }

        public String getOrderNumber() {
            return orderNumber;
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

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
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
         * Static nested inside VoteOptionResultResp, so outside code names it
         * InformationDetailResp.VoteOptionResultResp.VoteOptionDurationResultResp; every field is
         * a String.
         */
        public static class VoteOptionDurationResultResp  implements Serializable{
            private String vqoId;

            private String sumDate;

            private String voteCount;

            /**
             * Stored next to voteCount with no computed link; this class never sums voteCount into
             * voteCountSum, so both hold whatever was set.
             */
            private String voteCountSum;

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
     * Declared after the nested classes but used by getTopicIds and setTopicIds above; it is a
     * separate String from the topics list, and nothing here derives one from the other, so they
     * can disagree if only one is set.
     */
    private String topicIds;
}
