/*
 * Lists the hot topics for one content type string read from the intent. initData attaches a
 * TopicRowAdapter over mTopics, starts the first load and has pull-to-refresh repeat the same
 * load. The presenter answers through showHotTopics, which swaps the list contents in place, and
 * onLoadFinished, which stops the refresh indicator. A tapped row opens
 * InformationCategoryActivity in the topic-page style for that topic's id and value.
 */
package com.renvenia.yiping.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicResp;
import com.renvenia.yiping.mvp.presenter.HotTopicListPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.InformationCategoryActivity;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.TopicRowAdapter;
import app.contract.HotTopicListContract;
import app.di.DaggerHotTopicListComponent;
import app.inject.HotTopicListModule;

/**
 * The hot topics of one content type (the intent's COMMON_EXTRA), reloaded by pulling them down;
 * a tapped topic opens its page.
 */
public final class HotTopicListActivity extends BaseActivity<HotTopicListPresenter> implements HotTopicListContract.HotTopicListView {
    /**
     * Shared with the adapter by reference. showHotTopics changes it in place, so assigning a new
     * list would leave the adapter showing the old one.
     */
    private final List<HotTopicResp> mTopics = new ArrayList<>();
    /**
     * Built in a field initializer; the lambda captures this activity but runs only when a row is
     * tapped. The two empty strings fill the Extra's middle arguments.
     */
    private final TopicRowAdapter mAdapter = new TopicRowAdapter(mTopics, topic -> InformationCategoryActivity.Companion.start(this,
            new InformationCategoryActivity.Extra(VoteListFragment.ContentListStyle.ContentListStyleTopicPage, topic.getId(), "", "", topic.getValue())));

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this view, then
        // injects this activity.
        DaggerHotTopicListComponent.builder()
                .appComponent((xe.a_2) appComponent)
                .hotTopicListModule(new HotTopicListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hot_topic_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once. A missing extra gives null, which is passed on unchanged to every load.
        String type = getIntent().getStringExtra(Constant.IntentExtras.COMMON_EXTRA);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        RecyclerView list = findViewById(R.id.rv_hot_topics);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        SmartRefreshLayout refresh = findViewById(R.id.srl_hot_topics);
        // Pull-to-refresh repeats the load with the same type captured above.
        refresh.setOnRefreshListener(layout -> mPresenter.loadHotTopics(type));
        // The first load runs without a pull, so onLoadFinished also arrives when no refresh is in
        // progress.
        mPresenter.loadHotTopics(type);
    }

    @Override
    public void showHotTopics(List<HotTopicResp> topics) {
        // Clear and addAll replace the contents while keeping the list instance the adapter holds.
        mTopics.clear();
        mTopics.addAll(topics);
        // Redraws every row, because the whole list may have changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the presenter after every reply and error, so a pull-to-refresh ends whatever the
     * result.
     */
    @Override
    public void onLoadFinished() {
        ((SmartRefreshLayout) findViewById(R.id.srl_hot_topics)).finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
