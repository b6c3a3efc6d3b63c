/*
 * Data holder for the header row of a circle feed that a multi-type list adapter shows above the
 * dynamics. getItemType returns a constant, so every instance picks the same layout. All counts
 * and ids are boxed types, so a value that is never set stays null rather than zero, and callers
 * must check before unboxing.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

import adapter.MultiItemData;

/** The head row of a circle's feed (type 1): the circle's counts, description and members. */
public class CircleDetail implements MultiItemData {
    private Integer circleQuestionCount;
    /**
     * Members to show in the header; null until set, so check before iterating.
     */
    private List<CircleUserList> circleUserList;
    private String description;
    private Integer dynamicCount;
    private Integer infoCount;
    private Integer num;
    private Long userID;
    private Long circleId;

    /**
     * The constant 1 differs from the 2 and 3 that CircleDynamicContentList returns, so the header
     * and the feed rows can share one list and still get distinct layouts.
     */
    @Override
    public int getItemType() {
        return 1;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(Integer dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public Integer getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(Integer infoCount) {
        this.infoCount = infoCount;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }
}
