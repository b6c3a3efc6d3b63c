/*
 * Holds a report post while it is composed: rich-text content blocks, title, report link, price
 * and topics. The constructor makes both lists non-null; the strings stay null until set.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.mvp.model.entity.net.RichTextResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;

import java.util.ArrayList;
import java.util.List;

public class ReportPostModel {
    private List<RichTextResp> content;
    private String title;
    private String reportUrl;
    /**
     * Kept as a string, so it is stored unvalidated and unparsed.
     */
    private String price;
    private List<TopicItemResp> topics;

    /**
     * Creates empty lists so getters can be iterated at once; setters may still replace them with
     * null.
     */
    public ReportPostModel() {
        content = new ArrayList<>();
        topics = new ArrayList<>();
    }

    /**
     * Returns the stored list itself, so additions through it change this model.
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
