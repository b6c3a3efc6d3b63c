/*
 * Holds a vote post while it is composed: title, a description type with optional cover image or
 * video, an anonymity flag, release time and state, a remark, a chart type, the poster's opinion,
 * option lists, topics and labels. Field initializers make every list non-null and give descType,
 * description and chartType starting values. Getters return the stored lists themselves, so
 * editing them changes the model. GroupVotePostModel extends this class with two more fields.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;

import java.util.ArrayList;
import java.util.List;

public class VotePostModel {

    /**
     * Kind of description attached to the vote: text, image or video.
     */
    public enum DescType{
        Txt,   //文本
        Image, //图片
        Video  //视频
    }

    private String title;//标题
    /**
     * Starts as Txt; coverImgUrl and coverVideoUrl are separate fields, and nothing here clears
     * one when descType changes.
     */
    private DescType descType = DescType.Txt;
    private String coverImgUrl;//封面图片
    private String coverVideoUrl;//封面视频
    /**
     * Primitive int, so it starts at 0 and can never be null.
     */
    private int isAnonymous;
    private String releaseTime;//发布时间
    private String state;//是否发布
    /**
     * Starts as an empty string instead of null, so callers can call string methods on it before
     * any setter runs.
     */
    private String description = "";//备注
    /**
     * Defaults to the code string of the Pie entry in Constant.Dict.ChartType; setChartType
     * accepts any string without checks.
     */
    private String chartType = Constant.Dict.ChartType.Pie.code;//表类型
    private String opinion;//发布者对该圈的描述
    /**
     * Vote options, starting as an empty list.
     */
    private List<VoteOptionPostReq> optList = new ArrayList<>();
    /**
     * A second option list, kept separate from optList and also starting empty.
     */
    private List<VoteOptionPostReq> optDelList = new ArrayList<>();
    /**
     * Both topic lists start empty and are independent: adding to topics never adds to
     * curRelatedTopics.
     */
    private List<TopicItemResp> curRelatedTopics = new ArrayList<>();// 当前关联的话题
    private List<TopicItemResp> topics = new ArrayList<>();// 所有的话题

    /**
     * Starts as an empty list; setLabelTitle may replace it with null.
     */
    private List<String> labelTitle = new ArrayList<>();// 标签

    public DescType getDescType() {
        return descType;
    }

    public void setDescType(DescType descType) {
        this.descType = descType;
    }

    public String getChartType() {
        return chartType;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<TopicItemResp> getCurRelatedTopics() {
        return curRelatedTopics;
    }

    public String getDescription() {
        return description;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public List<String> getLabelTitle() {
        return labelTitle;
    }

    public String getOpinion() {
        return opinion;
    }

    public List<VoteOptionPostReq> getOptDelList() {
        return optDelList;
    }

    public List<VoteOptionPostReq> getOptList() {
        return optList;
    }

    public String getReleaseTime() {
        return releaseTime;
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

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    /**
     * Stores the reference as given, so a null makes later getCurRelatedTopics calls return null.
     */
    public void setCurRelatedTopics(List<TopicItemResp> curRelatedTopics) {
        this.curRelatedTopics = curRelatedTopics;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setLabelTitle(List<String> labelTitle) {
        this.labelTitle = labelTitle;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setOptDelList(List<VoteOptionPostReq> optDelList) {
        this.optDelList = optDelList;
    }

    public void setOptList(List<VoteOptionPostReq> optList) {
        this.optList = optList;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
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
}
