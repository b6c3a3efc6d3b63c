package com.renvenia.vote.mvp.ui.activity.information;

import helper.DateFormatter;
import helper.RecyclerViewHelper;

import injection.DaggerRankDetailComponent;

import modules.RankDetailModule;

import contract.RankDetailContract;

import utils.LogUtils;
import utils.ScreenUtils;

import rankdetail.BackClickListener;
import rankdetail.RankBodyItemListType;
import rankdetail.RefreshListener;
import rankdetail.VoteClickListener;

import adapter.RankBodyAdapter;

import parser.TimeParser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.renvenia.vote.Constant;
import com.renvenia.vote.R;
import com.renvenia.vote.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.vote.mvp.model.entity.net.RankBodyItemResp;
import com.renvenia.vote.mvp.presenter.RankDetailPresenter;
import com.renvenia.vote.mvp.ui.fragment.CommentListFragment;
import com.renvenia.vote.mvp.ui.fragment.common.CommonOperationFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u001f2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000b\u001a\u00020\fH\u0016J\u0012\u0010\r\u001a\u00020\f2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\b\u0010\u0010\u001a\u00020\fH\u0016J\u0012\u0010\u0010\u001a\u00020\u00112\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\b\u0010\u0012\u001a\u00020\fH\u0016J\u0010\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0014\u001a\u00020\u0015H\u0016J\u0010\u0010\u0016\u001a\u00020\f2\u0006\u0010\u0017\u001a\u00020\u0018H\u0017J\u0010\u0010\u0019\u001a\u00020\f2\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\b\u0010\u001c\u001a\u00020\fH\u0016J\u0010\u0010\u001d\u001a\u00020\f2\u0006\u0010\u001e\u001a\u00020\nH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006 "}, d2 = {"Lcom/renvenia/vote/mvp/ui/activity/information/RankDetailActivity;", "Lcom/jess/arms/base/BaseActivity;", "Lcom/renvenia/vote/mvp/presenter/RankDetailPresenter;", "Lcom/renvenia/vote/mvp/contract/RankDetailContract$View;", "()V", "mOperFrg", "Lcom/renvenia/vote/mvp/ui/fragment/common/CommonOperationFragment;", "mRankBodyAdapter", "Lcom/renvenia/vote/mvp/ui/adapter/information/RankBodyAdapter;", "mRankId", "", "hideLoading", "", "initData", "savedInstanceState", "Landroid/os/Bundle;", "initView", "", "killMyself", "launchActivity", "intent", "Landroid/content/Intent;", "onInformationDetailResp", "data", "Lcom/renvenia/vote/mvp/model/entity/net/InformationDetailResp;", "setupActivityComponent", "appComponent", "Lcom/jess/arms/di/component/AppComponent;", "showLoading", "showMessage", "message", "Companion", "sp_vote_release"}, k = 1, mv = {1, 1, 16})
public final class RankDetailActivity extends BaseActivity<RankDetailPresenter> implements RankDetailContract.View {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public HashMap _$_findViewCache;
    public final RankBodyAdapter mRankBodyAdapter = new RankBodyAdapter(new ArrayList());
    public CommonOperationFragment mOperFrg;
    public String mRankId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(@NotNull Activity activity, @NotNull String str) {
            Intrinsics.checkParameterIsNotNull(activity, "act");
            Intrinsics.checkParameterIsNotNull(str, "rankId");
            activity.startActivity(new Intent(activity, RankDetailActivity.class).putExtra("EXTRA_COMMON", str));
        }
    }

    // Accessors used by the listener classes
    public static final RankDetailPresenter access$getMPresenter$p(RankDetailActivity activity) {
        return activity.mPresenter;
    }

    public static final String access$getMRankId$p(RankDetailActivity activity) {
        String str = activity.mRankId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRankId");
        }
        return str;
    }

    public static final void access$setMPresenter$p(RankDetailActivity activity, RankDetailPresenter presenter) {
        activity.mPresenter = presenter;
    }

    public static final void access$setMRankId$p(RankDetailActivity activity, String str) {
        activity.mRankId = str;
    }

    // Looks up a view by id once and keeps it for later calls
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_bak_1)).setOnClickListener(new BackClickListener(this));
        RecyclerViewHelper.Companion companion = RecyclerViewHelper.companion;
        TwinklingRefreshLayout twinklingRefreshLayout = (TwinklingRefreshLayout) _$_findCachedViewById(R.id.trl_refresh);
        Intrinsics.checkExpressionValueIsNotNull(twinklingRefreshLayout, "trl_refresh");
        companion.setupRefresh(this, twinklingRefreshLayout, true, false);
        ((TwinklingRefreshLayout) _$_findCachedViewById(R.id.trl_refresh)).setOnRefreshListener(new RefreshListener(this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_rank);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_rank");
        recyclerView.setAdapter(this.mRankBodyAdapter);
        this.mOperFrg = new CommonOperationFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        int i = R.id.fl_top;
        CommonOperationFragment commonOperationFragment = this.mOperFrg;
        if (commonOperationFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOperFrg");
        }
        beginTransaction.add(i, commonOperationFragment).commit();
        String str = this.mRankId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRankId");
        }
        CommentListFragment commentListFragment = new CommentListFragment(str);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_comment_input_panel);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_comment_input_panel");
        commentListFragment.setInputPanel(linearLayout);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_comment_container, commentListFragment).commit();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        String stringExtra = getIntent().getStringExtra("EXTRA_COMMON");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.mRankId = stringExtra;
        initView();
        RankDetailPresenter rankDetailPresenter = (RankDetailPresenter) this.mPresenter;
        if (rankDetailPresenter != null) {
            String str = this.mRankId;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRankId");
            }
            rankDetailPresenter.fetchRankDetail(str);
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onInformationDetailResp(@NotNull InformationDetailResp informationDetailResp) {
        long longValue;
        boolean z;
        boolean z2;
        int i;
        int i2 = 0;
        Intrinsics.checkParameterIsNotNull(informationDetailResp, "data");
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_rank_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_rank_title");
        String title = informationDetailResp.getTitle();
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_update);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_update");
        String releaseTime = informationDetailResp.getReleaseTime();
        Long parseToLong;
        if (releaseTime != null && (parseToLong = TimeParser.parseToLong(releaseTime)) != null) {
            longValue = parseToLong.longValue();
        } else {
            longValue = 0L;
        }
        textView2.setText(DateFormatter.format(new Date(longValue)));
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_vote);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_vote");
        CharSequence informationId = informationDetailResp.getInformationId();
        if (informationId != null && informationId.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            i = 8;
        } else {
            ((TextView) _$_findCachedViewById(R.id.tv_vote)).setOnClickListener(new VoteClickListener(this, informationDetailResp));
            i = 0;
        }
        textView3.setVisibility(i);
        RecyclerViewHelper.Companion companion = RecyclerViewHelper.companion;
        FlowLayout flowLayout = (FlowLayout) _$_findCachedViewById(R.id.fl_topics);
        Intrinsics.checkExpressionValueIsNotNull(flowLayout, "fl_topics");
        companion.setTopics(flowLayout, Constant.Dict.InformationType.Rank, informationDetailResp.getTopics());
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_content);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "it");
        CharSequence description = informationDetailResp.getDescription();
        if (description != null && description.length() != 0) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (z2) {
            i2 = 8;
        } else {
            textView4.setText(informationDetailResp.getDescription());
        }
        textView4.setVisibility(i2);
        this.mRankBodyAdapter.getData().clear();
        try {
            List<RankBodyItemResp> data = this.mRankBodyAdapter.getData();
            Object fromJson = new Gson().fromJson(informationDetailResp.getContent(), new RankBodyItemListType().getType());
            Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson(data.con\u2026BodyItemResp>>() {}.type)");
            data.addAll((Collection) fromJson);
        } catch (Exception e) {
            LogUtils.warn("Gson parse error");
        }
        this.mRankBodyAdapter.notifyDataSetChanged();
        CommonOperationFragment commonOperationFragment = this.mOperFrg;
        if (commonOperationFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOperFrg");
        }
        commonOperationFragment.setData(informationDetailResp);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_rank_detail;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        ScreenUtils.launchActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        Intrinsics.checkParameterIsNotNull(appComponent, "appComponent");
        DaggerRankDetailComponent.builder().appComponent(appComponent).rankDetailModule(new RankDetailModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "message");
        ScreenUtils.showToast(str);
    }

    @Override
    public void hideLoading() {
        ((TwinklingRefreshLayout) _$_findCachedViewById(R.id.trl_refresh)).finishRefreshing();
        ((TwinklingRefreshLayout) _$_findCachedViewById(R.id.trl_refresh)).finishLoadmore();
    }
}
