/*
 * Holds one item as twenty-four plain fields, twenty-three Strings and one int, each reached only
 * through its own getter and setter with no checks. Ids, names, URLs, flags and a time value are
 * all text, so callers parse or compare them as strings and must allow for null in any field the
 * producer left unset. Because it implements Serializable and its fields are only Strings and an
 * int, an instance can pass through Java serialization without anything extra.
 */
package com.renvenia.yiping.mvp.model.entity.net.base;

import java.io.Serializable;

public class UserNotiItemResp implements Serializable {

    /**
     * circleName : string
     * comment : string
     * commentId : string
     * commentIsDel : string
     * followStatus : string
     * fromUserId : string
     * headImgUrl : string
     * id : string
     * infoCoverImgUrl : string
     * infoCoverVideoUrl : string
     * infoId : string
     * infoIsDel : string
     * infoTitle : string
     * infoType : string
     * isRead : string
     * linkType : string
     * nickName : string
     * optComment : string
     * optRelId : string
     * optTime : string
     * optcomment : string
     * type : 0
     */
    private String circleId;
    /**
     * circleId and circleUrl sit beside the fields listed in the comment above and are read and
     * written in the same way.
     */
    private String circleName;
    private String circleUrl;
    private String comment;
    private String commentId;
    /**
     * commentIsDel, infoIsDel and isRead are Strings, not booleans. Any check on them is therefore
     * a string comparison against whatever value the producer sends, and null must be handled.
     */
    private String commentIsDel;
    private String followStatus;
    private String fromUserId;
    private String headImgUrl;
    private String id;
    private String infoCoverImgUrl;
    private String infoCoverVideoUrl;
    private String infoId;
    private String infoIsDel;
    private String infoTitle;
    private String infoType;
    private String isRead;
    private String linkType;
    private String nickName;
    /**
     * optComment and optcomment are two distinct fields that differ only in letter case. Each has
     * its own getter and setter, and setting one never changes the other.
     */
    private String optComment;
    private String optRelId;
    /**
     * optTime is kept as text with no parsing, so ordering items by it depends on the string
     * format it arrives in.
     */
    private String optTime;
    private String optcomment;
    /**
     * type is the only int field and defaults to 0, so an instance whose type was never set cannot
     * be told apart from one set to 0.
     */
    private int type;

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCircleUrl() {
        return circleUrl;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentIsDel() {
        return commentIsDel;
    }

    public String getFollowStatus() {
        return followStatus;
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

    /**
     * getOptcomment returns the field with the lowercase c, so a caller that wants optComment must
     * call getOptComment instead.
     */
    public String getOptcomment() {
        return optcomment;
    }

    public int getType() {
        return type;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setCircleUrl(String circleUrl) {
        this.circleUrl = circleUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentIsDel(String commentIsDel) {
        this.commentIsDel = commentIsDel;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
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

    public void setOptcomment(String optcomment) {
        this.optcomment = optcomment;
    }

    public void setType(int type) {
        this.type = type;
    }
}
