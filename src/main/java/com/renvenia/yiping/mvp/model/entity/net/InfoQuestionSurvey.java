package com.renvenia.yiping.mvp.model.entity.net;

/** The question of a survey's detail (InfoSurveyDetailResp.question); nothing reads its parts yet. */
public class InfoQuestionSurvey {
}
