/*
 * Builds a survey question to send, with its limits, order, image and a list of Option entries,
 * alongside a separate list of option ids in delOptionIds. Every value is a string or a list, with
 * plain getters and setters and no checks. Both this class and its nested Option are Serializable
 * so they can go through Java serialization whole.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.List;

public class SurveyQuestionPostReq implements Serializable {
    private String choicesMax;
    private String choicesMin;
    /**
     * Null unless set; holds bare ids, not whole Option entries.
     */
    private List<String> delOptionIds;
    private String id;
    private String imgUrl;
    private List<Option> items;
    /**
     * Starts as "1" rather than null, so a question built without calling setRequired still
     * carries that value; every other field starts null.
     */
    private String required = "1";
    private String score;
    /**
     * Kept as text, so ordering by it compares characters unless it is parsed first.
     */
    private String showOrder;
    private String title;
    private String type;
    private String wordLimit;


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
     * One option entry; id, imgUrls, showOrder and title are all strings with no defaults, so an
     * option built without setters stays entirely null.
     */
    public static class Option implements Serializable {
        private String id;
        private String imgUrls;
        private String showOrder;
        private String title;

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
