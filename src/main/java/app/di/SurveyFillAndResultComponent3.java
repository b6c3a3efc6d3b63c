package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity;

/** The survey screen activity's component. */
public interface SurveyFillAndResultComponent3 {
    void inject(SurveyFillAndResultActivity activity);
}
