/*
 * Mutable form state for composing a post: a target platform, a title, rich-text content pieces
 * and attached topics. Both lists start empty and platform starts at Information, so a fresh model
 * has all three unless a setter later passes null.
 */
package com.renvenia.vote.mvp.model.entity.view;

import com.renvenia.vote.mvp.model.entity.net.RichTextResp;
import com.renvenia.vote.mvp.model.entity.net.TopicItemResp;

import java.util.ArrayList;
import java.util.List;

public class GamePostModel {

    public enum PublishPlatform{
        Information,  //信息
        Brief       //简讯
    }

    /**
     * Changes to Brief only through setPlatform or direct assignment.
     */
    public PublishPlatform platform = PublishPlatform.Information;

    public String title;

    public List<RichTextResp> content = new ArrayList<>();

    public List<TopicItemResp> topics = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers that add to it change this model's content.
     */
    public List<RichTextResp> getContent() {
        return content;
    }

    public PublishPlatform getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public List<TopicItemResp> getTopics() {
        return topics;
    }

    public void setContent(List<RichTextResp> content) {
        this.content = content;
    }

    public void setPlatform(PublishPlatform platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<TopicItemResp> topics) {
        this.topics = topics;
    }
}
