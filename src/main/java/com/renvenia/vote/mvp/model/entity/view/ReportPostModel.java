/*
 * Mutable form state for a post with a title, rich-text content, a price, topics and a report URL.
 * Content and topics start as empty lists, while the string fields start null.
 */
package com.renvenia.vote.mvp.model.entity.view;

import com.renvenia.vote.mvp.model.entity.net.RichTextResp;
import com.renvenia.vote.mvp.model.entity.net.TopicItemResp;

import java.util.ArrayList;
import java.util.List;

public class ReportPostModel {

    public String title;
    public List<RichTextResp> content = new ArrayList<>();
    /**
     * Price stays text with no parsing, so formatting and range checks fall to whoever reads it.
     */
    public String price;
    public List<TopicItemResp> topics = new ArrayList<>();

    public String reportUrl;

    /**
     * Getters return the live lists rather than copies, so edits through them alter this model.
     */
    public List<RichTextResp> getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getReportUrl() {
        return reportUrl;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<TopicItemResp> topics) {
        this.topics = topics;
    }
}
