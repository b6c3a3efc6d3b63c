/*
 * Shows one rank entry. initData reads the rank id from the intent, initViews wires the refresh
 * layout, list adapter, operation fragment and comment fragment, and then the presenter is asked
 * to load the detail. The presenter answers through showRankDetail, which fills the header, vote
 * link, topics and description, refills the shared list from the JSON in the content field, and
 * passes the data to the operation fragment. Pull to refresh repeats the same load, and
 * hideLoading stops both refresh states.
 */
package com.renvenia.yiping.mvp.ui.activity.information;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import refresh.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.utils.SpUtils;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.presenter.RankDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;
import com.renvenia.yiping.mvp.ui.fragment.common.CommonOperationFragment;

import adapter.RankBodyAdapter;
import vote.ui.CommentFragment;
import app.contract.RankDetailContract;
import app.di.RankDetailComponentImpl;
import app.inject.RankDetailModule;
import app.intent.IntentRouter;
import app.comment.TimeFormatter;
import util.AppLog;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

//榜单详情
public final class RankDetailActivity extends BaseActivity<RankDetailPresenter> implements RankDetailContract.View {
    /**
     * Called from initData after mRankId is set. Each call adds a new operation fragment and
     * replaces the comment fragment.
     */
    public void initViews() {
        // The back icon finishes the activity directly, without going through onBackPressed.
        getCachedView(R.id.iv_bak_1).setOnClickListener(it -> finish());
        TwinklingRefreshLayout trlRefresh = (TwinklingRefreshLayout) getCachedView(R.id.trl_refresh);
        SpUtils.Companion.initRefreshLayout(this, trlRefresh, true, false);
        // Pull to refresh reloads the same rank id. It does nothing while mPresenter is null.
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (mPresenter != null)
                    mPresenter.loadRankDetail(mRankId);
            }
        });
        RecyclerView rvRank = (RecyclerView) getCachedView(R.id.rv_rank);
        // The adapter is created with the activity and kept for its whole life, so showRankDetail
        // only swaps its data list and notifies.
        rvRank.setAdapter(bodyAdapter);
        mOperFrg = new CommonOperationFragment();
        // Added rather than replaced into fl_operation. mOperFrg keeps the reference that
        // showRankDetail later binds data to.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_operation, mOperFrg).commit();
        // Built with the rank id read in initData, so initViews must run after mRankId is set. An empty
        // id is passed through as is.
        CommentFragment cf = new CommentFragment(mRankId);
        cf.setFooterView(getCachedView(R.id.footer));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_school_detail_comment_list, cf).commit();
    }

    public static final Launcher launcher = new Launcher();
    /**
     * Starts with an empty ArrayList; showRankDetail clears and refills this list in place instead
     * of making a new adapter.
     */
    private final RankBodyAdapter bodyAdapter = new RankBodyAdapter(new ArrayList<>());

    private String mRankId;

    private CommonOperationFragment mOperFrg;

    @Override
    public void showMessage(String message) {
        ToastUtils.showText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ToastUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onTimeout(long millisInFuture) {
        IntentRouter.scheduleDelay(this, millisInFuture);
    }

    @Override
    public void hideLoading() {
        // Both finish calls are made because the same hideLoading ends either a pull-down refresh
        // or a load-more, whichever started the request.
        TwinklingRefreshLayout trlRefresh = (TwinklingRefreshLayout) getCachedView(R.id.trl_refresh);
        trlRefresh.finishRefreshing();
        trlRefresh.finishLoadmore();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Id-to-View map, created on the first lookup; clearViewCache empties it without dropping the
     * map.
     */
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss falls back to findViewById and caches the result. A stored null is not treated as
        // a hit, so a missing id is searched again each time.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        RankDetailComponentImpl.builder().appComponent(appComponent).rankDetailModule(
                new RankDetailModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_rank_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Same key the Launcher writes. A missing extra becomes an empty string, so later calls
        // never get null.
        mRankId = getIntent().getStringExtra("EXTRA_COMMON");
        if (mRankId == null) mRankId = "";
        initViews();
        // If injection left mPresenter null, no load is made and the screen keeps its empty
        // layout.
        if(mPresenter != null)
            mPresenter.loadRankDetail(mRankId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRankDetail(InformationDetailResp data) {
        TextView tvRankTitle = (TextView) getCachedView(R.id.tv_rank_title);
        // A null title is replaced by an empty string before display.
        tvRankTitle.setText(data.getTitle() == null ? "" : data.getTitle());

        TextView tvUpdate = (TextView) getCachedView(R.id.tv_update);
        // A null release time becomes 0, so the text is computed for new Date(0), the epoch.
        Long releaseTime = data.getReleaseTime() == null ? null : dn.t.G0(data.getReleaseTime());
        tvUpdate.setText(TimeFormatter.describeSince(new Date(releaseTime == null ? 0L : releaseTime)));
        TextView tvVote = (TextView) getCachedView(R.id.tv_vote);
        // The vote entry appears only for a non-empty information id. Its click opens
        // VoteDetailActivity in Vote mode and reads the id again when tapped.
        if (data.getInformationId() == null || data.getInformationId().length() == 0) {
            tvVote.setVisibility(View.GONE);
        } else {
            tvVote.setOnClickListener(it -> VoteDetailActivity.launcher.start(this, data.getInformationId() == null ? "" : data.getInformationId(), VoteDetailActivity.Type.Vote));
            tvVote.setVisibility(View.VISIBLE);
        }

        FlowLayout flTopics = (FlowLayout) getCachedView(R.id.fl_topics);
        SpUtils.Companion.showTopics(flTopics, Constant.Dict.InformationType.Rank, data.getTopics());

        TextView rankDesc = (TextView) getCachedView(R.id.tv_content);
        // Hidden when the description is null or empty; otherwise it is shown with the text.
        if (data.getDescription() == null || data.getDescription().length() == 0) {
            rankDesc.setVisibility(View.GONE);
        } else {
            rankDesc.setText(data.getDescription());
            rankDesc.setVisibility(View.VISIBLE);
        }

        // Clearing first makes a refresh replace the rows instead of appending to them. If parsing
        // throws, the error is only logged and the list stays empty.
        bodyAdapter.getData().clear();
        try {
            bodyAdapter.getData().addAll(new Gson().fromJson(data.getContent(), new RankBodyListType().getType()));
        } catch (Exception e) {
            AppLog.log("Gson parse error");
        }
        // Runs even after a parse failure, so rows from an earlier load disappear.
        bodyAdapter.notifyDataSetChanged();

        // mOperFrg exists only after initViews, so this must not run before initData.
        mOperFrg.bindDetailData(data);
    }

    /* description :  用于启动RankDetailActivity */
    public final static class Launcher {
        private Launcher() {
        }

        /**
         * rankId goes under EXTRA_COMMON, the key initData reads; null is accepted and becomes an empty
         * string there.
         */
        public final void start(Activity act, String rankId) {
            act.startActivity(new Intent(act, RankDetailActivity.class).putExtra("EXTRA_COMMON", rankId));
        }
    }
}
