/*
 * Mutable form state for composing a vote: a title, a description whose kind descType selects,
 * optional cover image and video URLs, a chart type code, two option lists and related topics.
 * optList and optDelList hold the same VoteOptionPostReq type and, like curRelatedTopics, start
 * empty. GroupVotePostModel extends this with password and amount fields.
 */
package com.renvenia.vote.mvp.model.entity.view;

import com.renvenia.vote.Constant;
import com.renvenia.vote.mvp.model.entity.net.TopicItemResp;
import com.renvenia.vote.mvp.model.entity.net.VoteOptionPostReq;

import java.util.ArrayList;
import java.util.List;

public class VotePostModel {

    public enum DescType{
        Txt,   //文本
        Image, //图片
        Video  //视频
    }

    public String title;

    /**
     * Defaults to Txt; changing it does not clear coverImgUrl or coverVideoUrl.
     */
    public DescType descType = DescType.Txt;

    public String description;

    public String coverImgUrl;

    public String coverVideoUrl;

    /**
     * Starts as the code of Constant.Dict.ChartType.Pie, so a model that never calls setChartType
     * holds that code.
     */
    public String chartType = Constant.Dict.ChartType.Pie.code;

    public List<VoteOptionPostReq> optList = new ArrayList<>();

    /**
     * Kept apart from optList; nothing here moves an option between the two lists or stops one
     * appearing in both.
     */
    public List<VoteOptionPostReq> optDelList = new ArrayList<>();

    public List<TopicItemResp> curRelatedTopics = new ArrayList<>();

    public String getChartType() {
        return chartType;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public List<TopicItemResp> getCurRelatedTopics() {
        return curRelatedTopics;
    }

    public DescType getDescType() {
        return descType;
    }

    public String getDescription() {
        return description;
    }

    public List<VoteOptionPostReq> getOptDelList() {
        return optDelList;
    }

    /**
     * Returns the live list, not a copy, so adding options through it changes this model directly.
     */
    public List<VoteOptionPostReq> getOptList() {
        return optList;
    }

    public String getTitle() {
        return title;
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

    public void setCurRelatedTopics(List<TopicItemResp> curRelatedTopics) {
        this.curRelatedTopics = curRelatedTopics;
    }

    public void setDescType(DescType descType) {
        this.descType = descType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOptDelList(List<VoteOptionPostReq> optDelList) {
        this.optDelList = optDelList;
    }

    public void setOptList(List<VoteOptionPostReq> optList) {
        this.optList = optList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
