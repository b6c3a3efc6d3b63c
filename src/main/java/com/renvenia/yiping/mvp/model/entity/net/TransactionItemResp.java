/*
 * Holds one transaction entry from a response, with circle fields and user fields side by side;
 * nothing here decides which set is filled. All twelve values are strings with plain getters and
 * setters, and the class is Serializable so an entry can go through Java serialization whole.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class TransactionItemResp implements Serializable {

    private String circleId;// 圈子ID
    private String circleLogoUrl;// 圈子logo
    private String circleName;// 圈子Name
    private String id;// 交易ID
    private String linkType;// 类型
    /**
     * The amount is text; parse it before any sum or comparison, and expect null if it was never
     * set.
     */
    private String optFee;// 支付金额
    /**
     * Stays a plain string, so no time zone or format is applied here.
     */
    private String optTime;// 交易时间
    /**
     * orderType, linkType and tansType are three separate string codes; this class neither relates
     * nor checks them.
     */
    private String orderType;
    /**
     * Getter and setter keep the name tansType, so any mapping by property name must use that
     * exact spelling.
     */
    private String tansType;// 交易类型
    private String userHeadImgUrl;// 用户头像
    private String userId;// 用户或圈子Id
    private String userNickName;// 用户或圈子昵称

    public String getCircleId() {
        return circleId;
    }

    public String getCircleLogoUrl() {
        return circleLogoUrl;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getId() {
        return id;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getOptFee() {
        return optFee;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTansType() {
        return tansType;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleLogoUrl(String circleLogoUrl) {
        this.circleLogoUrl = circleLogoUrl;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setOptFee(String optFee) {
        this.optFee = optFee;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setTansType(String tansType) {
        this.tansType = tansType;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
