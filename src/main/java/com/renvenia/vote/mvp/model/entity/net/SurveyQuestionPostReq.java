/*
 * Carries one question with its entries as public String fields with plain accessors and no
 * validation. Compared with SurveyQuestionDetailResp, it has no answer figures, and its nested
 * Option lacks isSelect and selectCount. It adds delOptionIds, a list of entry ids. The only field
 * set at construction is required, which starts as the string "1"; every other field stays null
 * until assigned.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

public class SurveyQuestionPostReq implements Serializable {
    public String id;
    public String type;
    /**
     * Every new instance starts with "1", so a request built without calling setRequired still
     * carries that value; assign null explicitly to clear it.
     */
    public String required = "1";
    public String title;
    public String showOrder;
    public String imgUrl;
    public String wordLimit;
    public String choicesMin;
    public String choicesMax;
    public String score;
    public List<Option> items;
    /**
     * Holds ids as plain Strings, separate from items; nothing in this class links the two lists.
     */
    public List<String> delOptionIds;

    public String getChoicesMax() {
        return choicesMax;
    }

    public String getChoicesMin() {
        return choicesMin;
    }

    public List<String> getDelOptionIds() {
        return delOptionIds;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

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

    public void setChoicesMax(String choicesMax) {
        this.choicesMax = choicesMax;
    }

    public void setChoicesMin(String choicesMin) {
        this.choicesMin = choicesMin;
    }

    public void setDelOptionIds(List<String> delOptionIds) {
        this.delOptionIds = delOptionIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItems(List<Option> items) {
        this.items = items;
    }

    /**
     * Replaces the "1" default with any value, null included, without checking it.
     */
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
     * Shares its simple name with SurveyQuestionDetailResp.Option but is an unrelated type;
     * imports or qualified names decide which one a caller gets.
     */
    public static class Option implements Serializable{
        public String id;
        public String title;
        public String showOrder;
        public String imgUrls;

        public String getId() {
            return id;
        }

        public String getImgUrls() {
            return imgUrls;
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

        public void setShowOrder(String showOrder) {
            this.showOrder = showOrder;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
