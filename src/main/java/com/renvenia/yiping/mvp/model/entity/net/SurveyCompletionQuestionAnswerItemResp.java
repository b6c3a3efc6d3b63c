/*
 * Holds a read-only answer id and answer text. With no setters, values come from the two-argument
 * constructor or from a reflective parser through the no-argument one.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** One user's answer to a fill-in question. */
public class SurveyCompletionQuestionAnswerItemResp {
    private String id;
    private String answerContent;

    public SurveyCompletionQuestionAnswerItemResp() {
    }

    public SurveyCompletionQuestionAnswerItemResp(String id, String answerContent) {
        this.id = id;
        this.answerContent = answerContent;
    }

    public String getId() {
        return id;
    }

    public String getAnswerContent() {
        return answerContent;
    }
}
