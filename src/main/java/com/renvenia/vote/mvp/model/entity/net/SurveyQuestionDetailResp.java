/*
 * Holds one question record with its list of choice entries as public fields, matching getters and
 * setters, and no logic of its own. Every scalar value, counts and limits included, is a String,
 * so any arithmetic or comparison must parse it first and handle null for fields never set. The
 * nested Option describes each element of items. It is a different class from the Option nested in
 * SurveyQuestionPostReq, so lists cannot pass between the two without copying field by field.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class shape;
 * adding, removing or retyping a member changes it, and copies serialized earlier will no longer
 * read back.
 */
public class SurveyQuestionDetailResp implements Serializable {
    public String id;
    public String type;
    public String required;
    public String title;
    public String showOrder;
    public String imgUrl;
    public String wordLimit;
    /**
     * choicesMin and choicesMax are separate Strings with no check between them, so any comparison
     * belongs to the caller after parsing.
     */
    public String choicesMin;
    public String choicesMax;
    public String score;
    public String answerContent;
    public String answerNum;
    public String avgNum;
    /**
     * Each element is a SurveyQuestionDetailResp.Option; the field stays null until set, so check
     * it before iterating.
     */
    public List<Option> items;

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerNum() {
        return answerNum;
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

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<Option> getItems() {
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

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerNum(String answerNum) {
        this.answerNum = answerNum;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Keeps the caller's reference, so later changes to that list are seen here.
     */
    public void setItems(List<Option> items) {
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

    /**
     * Adds isSelect and selectCount to the four fields it shares with
     * SurveyQuestionPostReq.Option.
     */
    public static class Option implements Serializable {
        public String id;
        public String title;
        public String showOrder;
        public String imgUrls;
        public String isSelect;
        public String selectCount;

        public String getId() {
            return id;
        }

        public String getImgUrls() {
            return imgUrls;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public String getSelectCount() {
            return selectCount;
        }

        public String getShowOrder() {
            return showOrder;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrls(String imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public void setSelectCount(String selectCount) {
            this.selectCount = selectCount;
        }

        public void setShowOrder(String showOrder) {
            this.showOrder = showOrder;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
