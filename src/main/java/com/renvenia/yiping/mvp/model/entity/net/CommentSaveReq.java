/*
 * Request body for posting comment text. All four fields are strings with setters and start null,
 * so the caller fills the ones a post needs.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** A new comment on an item, or a reply to the comment commentId. */
public class CommentSaveReq {
    /**
     * Stays null for a top-level comment on informationId; set it to the parent comment's id to
     * post a reply.
     */
    private String commentId;
    private String informationId;
    private String type;
    private String content;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
