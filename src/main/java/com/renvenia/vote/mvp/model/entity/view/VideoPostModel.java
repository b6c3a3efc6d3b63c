/*
 * Mutable form state for a video post: title and video URL strings plus a topics list that starts
 * empty and is returned live by getTopics, so additions through it change this model.
 */
package com.renvenia.vote.mvp.model.entity.view;

import com.renvenia.vote.mvp.model.entity.net.TopicItemResp;

import java.util.ArrayList;
import java.util.List;

public class VideoPostModel {
    public String title;

    public String videoUrl;

    public List<TopicItemResp> topics = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<TopicItemResp> getTopics() {
        return topics;
    }

    public String getVideoUrl() {
        return videoUrl;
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
