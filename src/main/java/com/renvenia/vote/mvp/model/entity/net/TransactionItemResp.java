/*
 * Holds one record of nineteen String fields with matching getters and setters and no behavior.
 * The fields cover two groups of user id, nickname and head image url, cover media urls, title and
 * description, time and fee, several code fields, and month fields. Because fee and time are
 * Strings, any sum, sort or formatting has to parse them and handle null. month and
 * monthStatistics are stored on each record like every other field.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

public class TransactionItemResp implements Serializable {
    /**
     * The support-prefixed trio and the user-prefixed trio are independent; setting one group
     * never touches the other.
     */
    public String supportUserId;
    public String supportUserNickName;
    public String supportUserHeadImgUrl;
    public String userId;
    public String userNickName;
    public String userHeadImgUrl;
    /**
     * Both cover fields can be set at once; nothing here chooses between image and video.
     */
    public String coverImgUrl;
    public String coverVideoUrl;
    public String title;
    public String description;
    /**
     * optTime is kept exactly as assigned, with no parsing or time zone applied here.
     */
    public String optTime;
    /**
     * optFee is a String, so parse it into BigDecimal rather than double before adding amounts; as
     * doubles, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public String optFee;
    /**
     * type, orderType and payWay are three separate codes, and this class defines no constants for
     * their values.
     */
    public String type;
    public String informationId;
    public String orderType;
    public String payWay;
    public String id;
    public String month;
    /**
     * A single String per record with no parsing here; any breakdown it holds is left to the
     * reader.
     */
    public String monthStatistics;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCoverVideoUrl() {
        return coverVideoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getInformationId() {
        return informationId;
    }

    public String getMonth() {
        return month;
    }

    public String getMonthStatistics() {
        return monthStatistics;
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

    public String getPayWay() {
        return payWay;
    }

    public String getSupportUserHeadImgUrl() {
        return supportUserHeadImgUrl;
    }

    public String getSupportUserId() {
        return supportUserId;
    }

    public String getSupportUserNickName() {
        return supportUserNickName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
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

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCoverVideoUrl(String coverVideoUrl) {
        this.coverVideoUrl = coverVideoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthStatistics(String monthStatistics) {
        this.monthStatistics = monthStatistics;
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

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setSupportUserHeadImgUrl(String supportUserHeadImgUrl) {
        this.supportUserHeadImgUrl = supportUserHeadImgUrl;
    }

    public void setSupportUserId(String supportUserId) {
        this.supportUserId = supportUserId;
    }

    public void setSupportUserNickName(String supportUserNickName) {
        this.supportUserNickName = supportUserNickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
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
