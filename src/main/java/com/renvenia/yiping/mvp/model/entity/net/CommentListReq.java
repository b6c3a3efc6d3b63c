package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

import java.util.List;

/** A page of the comments on an item (id), or of the replies under one comment (parentId). */
public class CommentListReq extends PageReq {
    private String id;
    private String type;
    private String parentId;
    private List<String> filterCommentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /** Ids of comments this client posted since the last refresh: the server leaves them out. */
    public List<String> getFilterCommentId() {
        return filterCommentId;
    }

    public void setFilterCommentId(List<String> filterCommentId) {
        this.filterCommentId = filterCommentId;
    }
}
