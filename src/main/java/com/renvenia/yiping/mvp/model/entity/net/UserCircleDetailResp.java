/*
 * Holds one circle's details as read from the server, with mutable getters and setters. Every
 * field is a boxed number, String, BigDecimal or List, so a key missing from the reply leaves that
 * field null rather than zero. Callers read type to tell paid from free, then use price with
 * dateNum and dateType for the paid period, and userRole for edit rights.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

/**
 * A circle's details: type 1 is paid (price for dateNum days, dateType 1, or months), type 2 free;
 * userRole 0 or 1 (owner or admin) may edit it.
 */
public class UserCircleDetailResp implements Serializable {

    private Long id;
    private String circleName;
    private String logoUrl;
    private String description;
    private Integer num;
    /**
     * A boxed Long, so check it for null before comparing, for example
     * Long.valueOf(1).equals(type) rather than unboxing, which throws on null.
     */
    private Long type;
    /**
     * BigDecimal keeps the price exact. Compare prices with compareTo, because equals treats 9.9
     * and 9.90 as different.
     */
    private java.math.BigDecimal price;
    /**
     * Read together with dateType. For example, dateNum 3 with dateType 1 means 3 days, and
     * dateNum 3 with any other dateType means 3 months.
     */
    private Integer dateNum;
    private Long dateType;
    /**
     * A boxed Integer, so an absent role stays null. Unboxing it for the 0-or-1 edit check would
     * throw, so check for null first.
     */
    private Integer userRole;
    private String shareUrl;
    /**
     * The three counts are boxed, so a missing count reads as null, not 0.
     */
    private Integer infoCount;
    private Integer dynamicCount;
    private Integer circleQuestionCount;
    /**
     * The getter returns this list itself, not a copy, so a caller's changes show here; it may be
     * null when the reply omits it.
     */
    private List<CircleUserList> circleUserList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public java.math.BigDecimal getPrice() {
        return price;
    }

    public void setPrice(java.math.BigDecimal price) {
        this.price = price;
    }

    public Integer getDateNum() {
        return dateNum;
    }

    public void setDateNum(Integer dateNum) {
        this.dateNum = dateNum;
    }

    public Long getDateType() {
        return dateType;
    }

    public void setDateType(Long dateType) {
        this.dateType = dateType;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(Integer infoCount) {
        this.infoCount = infoCount;
    }

    public Integer getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(Integer dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public Integer getCircleQuestionCount() {
        return circleQuestionCount;
    }

    public void setCircleQuestionCount(Integer circleQuestionCount) {
        this.circleQuestionCount = circleQuestionCount;
    }

    public List<CircleUserList> getCircleUserList() {
        return circleUserList;
    }

    public void setCircleUserList(List<CircleUserList> circleUserList) {
        this.circleUserList = circleUserList;
    }
}
