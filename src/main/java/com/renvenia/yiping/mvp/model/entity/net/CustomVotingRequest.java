/*
 * Request part that carries a vote's option edits as three separate lists rather than one full
 * option set, together with the title. Serializable lets it be stored or passed along with its
 * lists.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A custom vote inside a post: its title and the options added, removed and changed. */
public class CustomVotingRequest implements Serializable {
    private String title;
    /**
     * Each list starts empty rather than null, so callers can add to it straight away; a setter
     * given null removes that guarantee.
     */
    private List<VoteOptionPostReq> addItems = new ArrayList<>();
    private List<VoteOptionPostReq> delItems = new ArrayList<>();
    private List<VoteOptionPostReq> updateItems = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this request directly.
     */
    public List<VoteOptionPostReq> getAddItems() {
        return addItems;
    }

    public void setAddItems(List<VoteOptionPostReq> addItems) {
        this.addItems = addItems;
    }

    public List<VoteOptionPostReq> getDelItems() {
        return delItems;
    }

    public void setDelItems(List<VoteOptionPostReq> delItems) {
        this.delItems = delItems;
    }

    public List<VoteOptionPostReq> getUpdateItems() {
        return updateItems;
    }

    public void setUpdateItems(List<VoteOptionPostReq> updateItems) {
        this.updateItems = updateItems;
    }
}
