/*
 * Writes a TopicAdapter3 into the topicAdapter field of a SurveyPostActivity. The class holds no
 * state and cannot be instantiated, so its one static setter is the whole of its use.
 */
package app.injection;

import adapter.TopicAdapter3;

import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity;

import dagger.internal.InjectedFieldSignature;

/** Sets the topic adapter on a SurveyPostActivity. */
public final class SurveyAdapterInjector {
    private SurveyAdapterInjector() {
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity.topicAdapter")
    public static void injectAdapter(SurveyPostActivity instance, TopicAdapter3 topicAdapter) {
        instance.topicAdapter = topicAdapter;
    }
}
