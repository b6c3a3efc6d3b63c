/*
 * Describes one vote option with an id, a title, an order number and image urls, all Strings with
 * plain accessors.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

/**
 * 投票选项
 */
public class VoteOptionPostReq implements Serializable {
    public String id;
    public String optTitle;
    /**
     * orderNumber is text, so sorting by it needs parsing; compared as Strings, "10" orders before
     * "2".
     */
    public String orderNumber;
    /**
     * A single String, not a list; any splitting into separate urls is up to the reader.
     */
    public String optUrls;

    public String getId() {
        return id;
    }

    public String getOptTitle() {
        return optTitle;
    }

    public String getOptUrls() {
        return optUrls;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptTitle(String optTitle) {
        this.optTitle = optTitle;
    }

    public void setOptUrls(String optUrls) {
        this.optUrls = optUrls;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
