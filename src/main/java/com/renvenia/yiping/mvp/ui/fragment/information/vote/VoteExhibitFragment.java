/*
 * Shows a horizontal strip of hot vote topics above an embedded vote list. initData wires the
 * strip and its pull-to-refresh to the presenter's loadHotTopics, starts the first load, and adds
 * the child VoteListFragment in its main-page style. The presenter answers through showHotTopics,
 * which refills the list the adapter shares, and through onLoadFinished, which ends the refresh
 * animation. Tapping any topic opens HotTopicListActivity with the vote information type.
 */
package com.renvenia.yiping.mvp.ui.fragment.information.vote;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicResp;
import com.renvenia.yiping.mvp.ui.activity.HotTopicListActivity;
import com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.TopicRowAdapter;
import app.contract.HotTopicContract;
import app.di.VoteExhibitComponentImpl;
import app.inject.VoteExhibitModule;
import base.BaseMvpFragment;

/** The main screen's vote tab: the hot vote topics (a tap opens their full list), reloaded by pulling them down, over the vote feed. */
public final class VoteExhibitFragment extends BaseMvpFragment<VoteExhibitPresenter> implements HotTopicContract.HotTopicView {
    private final List<HotTopicResp> mTopics = new ArrayList<>();
    /**
     * The adapter keeps this same mTopics list, so showHotTopics must change it in place. The
     * click lambda ignores the topic it gets, so every topic opens the same list screen.
     */
    private final TopicRowAdapter mAdapter = new TopicRowAdapter(mTopics, topic -> startActivity(new Intent(getContext(), HotTopicListActivity.class)
            .putExtra(Constant.IntentExtras.COMMON_EXTRA, Constant.Dict.InformationType.Vote.code)));

    @Override
    public void injectComponent(component.AppComponent2 appComponent) {
        VoteExhibitComponentImpl.builder().appComponent(appComponent).voteExhibitModule(new VoteExhibitModule(this)).build().inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_vote_exhibit, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView list = requireView().findViewById(R.id.rv_hot_topics);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(mAdapter);
        SmartRefreshLayout refresh = requireView().findViewById(R.id.srl_hot_topics);
        refresh.setOnRefreshListener(layout -> mPresenter.loadHotTopics());
        mPresenter.loadHotTopics();
        // The child fragment manager restores an existing VoteListFragment when the fragment is
        // recreated, so adding one only when the container is empty keeps two lists from stacking
        // up.
        if (getChildFragmentManager().findFragmentById(R.id.fl_vote_list) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_vote_list, VoteListFragment.Companion.newInstance(VoteListFragment.ContentListStyle.ContentListStyleMainPage, null, null, null, null))
                    .commit();
        }
    }

    @Override
    public void showHotTopics(List<HotTopicResp> topics) {
        // Cleared and refilled rather than replaced, because the adapter holds a reference to this
        // list object and would keep showing the old one otherwise.
        mTopics.clear();
        mTopics.addAll(topics);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFinished() {
        // The load can finish after the view is destroyed; then there is no refresh layout to stop
        // and the call does nothing.
        View view = getView();
        if (view != null) {
            ((SmartRefreshLayout) view.findViewById(R.id.srl_hot_topics)).finishRefresh();
        }
    }
}
