package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

/** A page of the answers to one fill-in question. */
public class SurveyCompletionQuestionAnswerReq extends PageReq {
    private String questionId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
