/*
 * Holds one ranked entry from a response as three strings, rank, title and remark, each with a
 * plain getter and setter; because rank is text, any numeric ordering needs it parsed first.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class RankBodyItemResp implements Serializable {

    private String rank;
    private String remark;
    private String title;

    public String getRank() {
        return rank;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
