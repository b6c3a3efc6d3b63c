package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/**
 * An answer to a circle question: a new one when id is 0, else the edit of the answer with that
 * id. It travels to the answer screen as an intent extra.
 */
public class AnswerQuestionReq implements Serializable {
    private int circleId;
    private int informationId;
    private int id;
    private String content;

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public int getInformationId() {
        return informationId;
    }

    public void setInformationId(int informationId) {
        this.informationId = informationId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
