package com.renvenia.yiping.mvp.model.entity.net;

/** The answer to a comment deletion: the removed comment and the comment it replied to, if any. */
public class DeleteCommentResp {
    private String id;
    private String parentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
