/*
 * Mutable holder for the fields of a publish or edit request covering text, images, video,
 * question lists and vote options, with one getter and one setter per field and no other logic.
 * Scalar flags start with defaults, content starts as an empty string, and every list field starts
 * as an empty ArrayList, so callers can add items without creating lists first. Setters store the
 * reference they are given, and getters return the stored list itself. Nothing here validates
 * fields or checks that they agree with each other.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.util.ArrayList;
import java.util.List;

public class InformationPostReq {

    private String categoryId;// 信息分类id
    private String id;// 表id
    /**
     * Defaults to 0, so a request is not anonymous unless setIsAnonymous(1) is called; the setter
     * accepts any int without limiting it to 0 or 1.
     */
    private int isAnonymous=0;// 是否匿名发布0否1是
    /**
     * Defaults to 1, so push stays on unless the caller sets it to 0 explicitly.
     */
    private int isPush=1;// 是否推送0否1是
    private String opinion;// 发布方意见
    private String state;// 状态
    private String title;// 标题
    private String description;// 简介
    private String coverImgUrl;// 封面图片路径
    private String coverVideoUrl;// 封面视频路径
    private String charType;// 字符转换值
    /**
     * Held as an int while charType above is a String; the two are set on their own and no code
     * here keeps them consistent.
     */
    private int type;// 替换字段字符转换值 1文章2图片3视频
    private int askType;// 问答类型1问答2投票
    private String circleId;// 专题Id
    private String informationId;// 信息表id（板块使用）
    /**
     * Starts as "" rather than null, so getContent returns a non-null value until setContent(null)
     * is called.
     */
    private String content = "";// 内容
    private String votePassword;// 投票消息密码
    /**
     * Kept as a String although the comment describes a 0/1 value; no parsing or range check
     * happens here, so any text is carried as given.
     */
    private String minAnswerCount;// 最少选择答案（0或者1），1代表单选，0代表多选
    private String voteSumLimit;// 最多可选
    private String optType;// 投票选项方式11自定义22申请自定义
    private String reportUrl;// 报表url
    private String reportPrice;// 报表价格
    /**
     * Stored as a plain String, so no date format is checked or converted here.
     */
    private String releaseTime;// 发布时间

    /**
     * Element type is TopicItemResp, the same class InfosDetailResp uses for its topics, so topic
     * entries from a detail response can be added here without conversion.
     */
    private List<TopicItemResp> topics=new ArrayList<>();// 自定义话题
    private List<SurveyQuestionPostReq> questionItems=new ArrayList<>();// 问题列表
    /**
     * delQuestionIds, addItems, delItems and updateItems are separate lists; nothing here stops
     * one id or option from appearing in more than one of them.
     */
    private List<String> delQuestionIds = new ArrayList<>();// 要删除的问题id
    private List<VoteOptionPostReq> addItems = new ArrayList<>();// 新增的选项
    private List<VoteOptionPostReq> delItems = new ArrayList<>();// 要删除的选项
    private List<VoteOptionPostReq> updateItems = new ArrayList<>();// 要修改的选项
    /**
     * Has no initializer, unlike the list fields, so getCustomVotingRequest returns null until a
     * value is set.
     */
    private CustomVotingRequest customVotingRequest;// 自定义投票的赋值对象
    private List<String> labelTitle=new ArrayList<>();

    /**
     * A list of strings despite the singular name; like the other lists it starts empty.
     */
    private List<String> voteId=new ArrayList<>();

    private List<String> imgList = new ArrayList<>();// 图片地址多个
    private List<String> videoList=new ArrayList<>();// 视频地址多个
    private List<String> topicList=new ArrayList<>();
    private List<String> topicTitle=new ArrayList<>();

    /**
     * Returns the stored list itself, so adding to or clearing the returned list changes this
     * request directly.
     */
    public List<VoteOptionPostReq> getAddItems() {
        return addItems;
    }

    public int getAskType() {
        return askType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCharType() {
        return charType;
    }

    public String getCircleId() {
        return circleId;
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

    public CustomVotingRequest getCustomVotingRequest() {
        return customVotingRequest;
    }

    public List<VoteOptionPostReq> getDelItems() {
        return delItems;
    }

    public List<String> getDelQuestionIds() {
        return delQuestionIds;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getInformationId() {
        return informationId;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public int getIsPush() {
        return isPush;
    }

    public List<String> getLabelTitle() {
        return labelTitle;
    }

    public String getMinAnswerCount() {
        return minAnswerCount;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getOptType() {
        return optType;
    }

    public List<SurveyQuestionPostReq> getQuestionItems() {
        return questionItems;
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

    public List<String> getTopicList() {
        return topicList;
    }

    public List<String> getTopicTitle() {
        return topicTitle;
    }

    public List<TopicItemResp> getTopics() {
        return topics;
    }

    public int getType() {
        return type;
    }

    public List<VoteOptionPostReq> getUpdateItems() {
        return updateItems;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public List<String> getVoteId() {
        return voteId;
    }

    public String getVotePassword() {
        return votePassword;
    }

    public String getVoteSumLimit() {
        return voteSumLimit;
    }

    /**
     * Stores the given reference without copying it, so later changes the caller makes to that
     * list show up here; passing null replaces the empty default and getAddItems then returns
     * null.
     */
    public void setAddItems(List<VoteOptionPostReq> addItems) {
        this.addItems = addItems;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCharType(String charType) {
        this.charType = charType;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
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

    public void setCustomVotingRequest(CustomVotingRequest customVotingRequest) {
        this.customVotingRequest = customVotingRequest;
    }

    public void setDelItems(List<VoteOptionPostReq> delItems) {
        this.delItems = delItems;
    }

    public void setDelQuestionIds(List<String> delQuestionIds) {
        this.delQuestionIds = delQuestionIds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    /**
     * Any int is stored as is; a value such as 2 is kept unchanged.
     */
    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setLabelTitle(List<String> labelTitle) {
        this.labelTitle = labelTitle;
    }

    public void setMinAnswerCount(String minAnswerCount) {
        this.minAnswerCount = minAnswerCount;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setQuestionItems(List<SurveyQuestionPostReq> questionItems) {
        this.questionItems = questionItems;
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

    public void setTopicList(List<String> topicList) {
        this.topicList = topicList;
    }

    public void setTopicTitle(List<String> topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopics(List<TopicItemResp> topics) {
        this.topics = topics;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateItems(List<VoteOptionPostReq> updateItems) {
        this.updateItems = updateItems;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    public void setVoteId(List<String> voteId) {
        this.voteId = voteId;
    }

    public void setVotePassword(String votePassword) {
        this.votePassword = votePassword;
    }

    public void setVoteSumLimit(String voteSumLimit) {
        this.voteSumLimit = voteSumLimit;
    }
}
