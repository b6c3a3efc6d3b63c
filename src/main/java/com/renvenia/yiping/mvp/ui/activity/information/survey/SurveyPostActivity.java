/*
 * Hosts the survey form fragment with a topic list that follows the form's title. Each change to
 * the title text asks the presenter for topics, which come back through showTopics into
 * topicAdapter. The fragment is added in initData, and onPostCreate then finds its title field in
 * the activity's views. The draft box button swaps this screen for the survey draft list.
 * Launcher.start, also reached through the static start and SurveyPostLauncher, packs the draft
 * id, operation type, post source and circle id that the fragment gets as its arguments.
 */
package com.renvenia.yiping.mvp.ui.activity.information.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TopicAdapter3;

import app.component.AppComponent2;
import app.contract.SurveyPostContract;
import app.survey.injection.SurveyPostFragment;
import app.di.DaggerSurveyPostActivityComponent;
import app.inject.SurveyPostActivityModule;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.presenter.SurveyPostActivityPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.DraftBoxActivity;

import java.util.List;

import util.ToastUtils;

/* desc: 编写“意见收集”（问卷调查）的界面 */
public final class SurveyPostActivity extends BaseActivity<SurveyPostActivityPresenter> implements SurveyPostContract.SurveyPostActivityView {

    /** The one launcher; SurveyPostLauncher and the static start hand on to it. */
    public static final Launcher launcher = new Launcher();

    /**
     * Not created in this class. It must be assigned before initData, which sets it on the topic
     * list.
     */
    public TopicAdapter3 topicAdapter;

    public static void start(Context act, String draftId, String optType, String circleId, Constant.Dict.PostSource from) {
        Launcher.start(act, draftId, optType, circleId, from);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder expects AppComponent2, so an app component of another type makes this cast
        // throw.
        DaggerSurveyPostActivityComponent.builder()
                .appComponent((AppComponent2) appComponent)
                .surveyPostActivityModule(new SurveyPostActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_survey_post;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The form is the fragment's; its title (et_title) is the one whose topics are shown here.
        if (savedInstanceState == null) {
            // add rather than replace, since the container starts empty. commitNow applies the
            // transaction before initData returns instead of queuing it.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, SurveyPostFragment.newInstance(getIntent().getExtras()))
                    .commitNow();
        }
        RecyclerView topics = findViewById(R.id.rv_topics);
        topics.setLayoutManager(new LinearLayoutManager(this));
        topics.setAdapter(topicAdapter);
        findViewById(R.id.tv_draft_box).setOnClickListener(v -> {
            // finish closes this form, so the draft box takes its place instead of stacking on top
            // of it.
            DraftBoxActivity.start(this, Constant.Dict.InformationType.Survey);
            finish();
        });
    }

    /** The fragment's view (with its title) exists once the activity has started. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ((EditText) findViewById(R.id.et_title)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, down to each typed character, sends the whole current title. An
                // emptied title is sent as an empty string.
                mPresenter.loadTopics(s.toString());
            }
        });
    }

    @Override
    public void showTopics(List<TopicItemResp> topics, String title) {
        // Replaces the adapter's rows with the topics sent.
        topicAdapter.setList(topics);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showText(message);
    }

    /* description : 启动问卷发布界面 */
    public static class Launcher {

        Launcher() {
        }

        /**
         * Extras use the keys EXTRA_COMMON_1 (draft id), _2 (optType: "1" new, "2" edit), _3 (post
         * source) and _4 (circle id), as for DiscoverPostActivity.
         */
        public static void start(Context act, String draftId, String optType, String circleId, Constant.Dict.PostSource from) {
            act.startActivity(new Intent(act, SurveyPostActivity.class)
                    .putExtra("EXTRA_COMMON_1", draftId)
                    .putExtra("EXTRA_COMMON_2", optType)
                    .putExtra("EXTRA_COMMON_3", from)
                    .putExtra("EXTRA_COMMON_4", circleId));
        }
    }

    /** The launcher's other name. */
    public static final class SurveyPostLauncher {

        private SurveyPostLauncher() {
        }

        public static void start(Context act, String draftId, String optType, String circleId, Constant.Dict.PostSource from) {
            Launcher.start(act, draftId, optType, circleId, from);
        }
    }
}
