package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/**
 * One entry of a question's content, which is stored as a JSON list of these: a "text" entry
 * with the written text, or an "img" entry with a picture's URL.
 */
public class QuestionAnswerContent implements Serializable {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
