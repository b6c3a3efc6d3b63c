/*
 * Lists the topics of one content type and opens a topic page when a row is tapped. initData reads
 * the type from the COMMON_EXTRA extra and asks the presenter for topics. showTopicList then
 * refills mTopics and tells the adapter. The adapter is built over mTopics, and the list is
 * refilled in place rather than replaced.
 */
package com.renvenia.yiping.mvp.ui.activity.information;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.presenter.InformationListPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment;

import java.util.ArrayList;
import java.util.List;

import adapter.TopicRowAdapter;
import app.component.AppComponent2;
import app.contract.InformationListContract;
import app.di.DaggerInformationListComponent;
import app.inject.InformationListModule;

/** The topics of one content type (the intent's COMMON_EXTRA); a tapped topic opens its page. */
public final class InformationListActivity extends BaseActivity<InformationListPresenter> implements InformationListContract.View {
    /**
     * Final: only showTopicList changes it, by clearing and refilling this same list.
     */
    private final List<TopicItemResp> mTopics = new ArrayList<>();
    /**
     * A tap opens the topic-page style with the topic's id and value, and empty strings for the
     * two other Extra fields.
     */
    private final TopicRowAdapter mAdapter = new TopicRowAdapter(mTopics, topic -> InformationCategoryActivity.Companion.start(this,
            new InformationCategoryActivity.Extra(VoteListFragment.ContentListStyle.ContentListStyleTopicPage, topic.getId(), "", "", topic.getValue())));

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder expects AppComponent2, so the component passed in must be of that type or
        // the cast throws.
        DaggerInformationListComponent.builder()
                .appComponent((AppComponent2) appComponent)
                .informationListModule(new InformationListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_information_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.back).setOnClickListener(view -> finish());
        RecyclerView list = findViewById(R.id.rv_topics);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // A missing extra is passed on as null; what the presenter does with it is up to
        // loadTopics.
        mPresenter.loadTopics(getIntent().getStringExtra(Constant.IntentExtras.COMMON_EXTRA));
    }

    @Override
    public void showTopicList(List<TopicItemResp> topics, String type) {
        mTopics.clear();
        mTopics.addAll(topics);
        // A full refresh, since the whole list may have changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
