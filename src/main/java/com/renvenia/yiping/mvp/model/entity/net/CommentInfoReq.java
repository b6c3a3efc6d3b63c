/*
 * Request body holding two string ids, one for the comment and one for the item it belongs to;
 * both start null and are filled through their setters.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** One comment (with its thread) on an item. */
public class CommentInfoReq {
    private String commentId;
    private String infoId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
