/*
 * Holds the fields of a video post while it is composed: title, description, body text, topics,
 * video address, release time, publish state and labels. Every value is a plain string or list
 * stored without checks, so any format rules for the video address, time or state lie with whoever
 * fills it.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;

import java.util.ArrayList;
import java.util.List;

public class VideoPostModel {
    private String title;//标题
    private String description;//描述
    private String content;//正文
    private List<TopicItemResp> topics;//话题集合
    private String videoUrl;//视频地址
    /**
     * A string, so the stored time has whatever format the caller chose.
     */
    private String releaseTime;//发布时间
    private String state;//是否发布
    private List<String> labelTitle;

    /**
     * Only topics and labelTitle get empty lists here; every string field stays null until set,
     * and setters can still store null lists.
     */
    public VideoPostModel() {
        topics = new ArrayList<>();
        labelTitle = new ArrayList<>();
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getLabelTitle() {
        return labelTitle;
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

    /**
     * Returns the stored list, not a copy, so edits through it change this model.
     */
    public List<TopicItemResp> getTopics() {
        return topics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabelTitle(List<String> labelTitle) {
        this.labelTitle = labelTitle;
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
