/*
 * Describes one survey question from a response, with its limits, options and answer data, and
 * also serves as a list row through MultiItemData, whose getItemType returns the stored itemType
 * so an adapter can pick a layout. The isEdited flag has a getter and setter like the rest and
 * defaults to false. Every other field is a plain value with no checks or conversion.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

import adapter.MultiItemData;

public class SurveyQuestionDetailResp implements Serializable, MultiItemData {
    private String answerContent;
    private String answerNum;
    /**
     * The only numeric count here; choicesMin, choicesMax, score, avgNum and wordLimit are strings
     * and need parsing before any comparison.
     */
    private int answerSum;
    private String avgNum;
    private String choicesMax;
    private String choicesMin;
    private String id;
    private String imgUrl;
    /**
     * Not derived from type: it must be set explicitly, otherwise getItemType reports 0 for this
     * row.
     */
    private int itemType;
    private String required;
    private String score;
    private String showOrder;
    private String title;
    private String type;
    private String wordLimit;
    /**
     * Null until set, so callers should check before iterating over the options.
     */
    private List<DetailsQuestionOptionResponse> items;
    /**
     * Its accessors are named isEdited and setEdited, so bean-style tools see a property called
     * edited.
     */
    private boolean isEdited;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerNum() {
        return answerNum;
    }

    public int getAnswerSum() {
        return answerSum;
    }

    public String getAvgNum() {
        return avgNum;
    }

    public String getChoicesMax() {
        return choicesMax;
    }

    public String getChoicesMin() {
        return choicesMin;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<DetailsQuestionOptionResponse> getItems() {
        return items;
    }

    public String getRequired() {
        return required;
    }

    public String getScore() {
        return score;
    }

    public String getShowOrder() {
        return showOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWordLimit() {
        return wordLimit;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerNum(String answerNum) {
        this.answerNum = answerNum;
    }

    public void setAnswerSum(int answerSum) {
        this.answerSum = answerSum;
    }

    public void setAvgNum(String avgNum) {
        this.avgNum = avgNum;
    }

    public void setChoicesMax(String choicesMax) {
        this.choicesMax = choicesMax;
    }

    public void setChoicesMin(String choicesMin) {
        this.choicesMin = choicesMin;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItems(List<DetailsQuestionOptionResponse> items) {
        this.items = items;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShowOrder(String showOrder) {
        this.showOrder = showOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWordLimit(String wordLimit) {
        this.wordLimit = wordLimit;
    }
}
