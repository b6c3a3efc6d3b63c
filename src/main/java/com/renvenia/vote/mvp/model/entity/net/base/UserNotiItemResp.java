/*
 * Flat serializable record of seventeen public String fields, each paired with a getter and setter
 * that read or write only that field. Nothing is converted, so flags and times stay raw text and
 * every field is null until set.
 */
package com.renvenia.vote.mvp.model.entity.net.base;

import java.io.Serializable;

public class UserNotiItemResp implements Serializable{
    public String comment;

    public String commentId;

    /**
     * The sender id, headImgUrl and nickName are independent strings; nothing links the avatar or
     * name to the id, so whoever fills the object keeps them consistent.
     */
    public String fromUserId;

    public String headImgUrl;

    public String id;

    /**
     * The info-prefixed fields describe one related item; an image cover URL and a video cover URL
     * can both be set, and neither is checked against the other.
     */
    public String infoCoverImgUrl;

    public String infoCoverVideoUrl;

    public String infoId;

    /**
     * Held as a String, not a boolean, so readers compare text; null means never set, not false.
     */
    public String infoIsDel;

    public String infoTitle;

    public String infoType;

    /**
     * Like infoIsDel, a textual flag with no parsing, so null or unexpected text can reach
     * readers.
     */
    public String isRead;

    public String linkType;

    public String nickName;

    public String optComment;

    public String optRelId;

    /**
     * Raw text; no format or time zone is parsed or enforced here.
     */
    public String optTime;

    /**
     * Reading a public field directly gives the same value as its getter.
     */
    public String getComment() {
        return comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getInfoCoverImgUrl() {
        return infoCoverImgUrl;
    }

    public String getInfoCoverVideoUrl() {
        return infoCoverVideoUrl;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoIsDel() {
        return infoIsDel;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOptComment() {
        return optComment;
    }

    public String getOptRelId() {
        return optRelId;
    }

    public String getOptTime() {
        return optTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoCoverImgUrl(String infoCoverImgUrl) {
        this.infoCoverImgUrl = infoCoverImgUrl;
    }

    public void setInfoCoverVideoUrl(String infoCoverVideoUrl) {
        this.infoCoverVideoUrl = infoCoverVideoUrl;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoIsDel(String infoIsDel) {
        this.infoIsDel = infoIsDel;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOptComment(String optComment) {
        this.optComment = optComment;
    }

    public void setOptRelId(String optRelId) {
        this.optRelId = optRelId;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }
}
