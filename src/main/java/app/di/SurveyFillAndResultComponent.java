package app.di;

import app.survey.injection.SurveyFillAndResultFragment;

/** The survey fragment's component. */
public interface SurveyFillAndResultComponent {
    void inject(SurveyFillAndResultFragment fragment);
}
