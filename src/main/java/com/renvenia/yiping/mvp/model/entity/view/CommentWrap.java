package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.mvp.model.entity.net.CommentResp;

import java.io.Serializable;

public class CommentWrap extends CommentResp implements Serializable {
    /** 1 for a comment on the item, 2 for a reply to a comment. */
    private Integer level;
    /** The comment a reply belongs to; null for a top-level comment. */
    private String parentId;
    /** Whether the viewer collected this comment. */
    private boolean isCollection;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }
}
