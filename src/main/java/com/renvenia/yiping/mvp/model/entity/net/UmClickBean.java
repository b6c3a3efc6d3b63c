/*
 * Holds a flat set of fourteen String properties, each read and written only through its own
 * getter and setter, with no validation, conversion or cross-field checks. A newly constructed
 * instance has every field null, so readers must handle null for any property its producer never
 * set. Because it implements Serializable and every field is a String, the whole object can pass
 * through Java serialization.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class UmClickBean implements Serializable {

    private String circleId;
    private String circleName;
    /**
     * infoType and informationType are separate fields, and setting one leaves the other
     * unchanged, so code that reads one of them must set that same one.
     */
    private String infoType;
    private String informationId;
    private String informationType;
    private String linkType;
    private String page;
    private String toHeadImgUrl;
    private String toNickName;
    /**
     * type is a free-form String rather than an enum, so any value a producer stores is kept as it
     * is and every check on it is a string comparison.
     */
    private String type;
    private String userCollectionId;
    private String userCommentId;
    private String userId;
    private String userMessageId;

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getInformationId() {
        return informationId;
    }

    public String getInformationType() {
        return informationType;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getPage() {
        return page;
    }

    public String getToHeadImgUrl() {
        return toHeadImgUrl;
    }

    public String getToNickName() {
        return toNickName;
    }

    public String getType() {
        return type;
    }

    public String getUserCollectionId() {
        return userCollectionId;
    }

    public String getUserCommentId() {
        return userCommentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMessageId() {
        return userMessageId;
    }

    /**
     * Setters only assign. They accept null, overwrite any earlier value and return nothing, so
     * calls cannot be chained.
     */
    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setToHeadImgUrl(String toHeadImgUrl) {
        this.toHeadImgUrl = toHeadImgUrl;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserCollectionId(String userCollectionId) {
        this.userCollectionId = userCollectionId;
    }

    public void setUserCommentId(String userCommentId) {
        this.userCommentId = userCommentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMessageId(String userMessageId) {
        this.userMessageId = userMessageId;
    }
}
