package com.renvenia.vote.mvp.ui.activity.information;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Metadata;

import helper.DateFormatter;
import helper.EditTextHelper;
import helper.ImageHelper;
import helper.RecyclerViewHelper;

import component.DaggerVideoDetailComponent;

import module.VideoDetailModule;

import com.renvenia.vote.mvp.contract.VideoDetailContract;

import kotlin.jvm.internal.DefaultConstructorMarker;

import listener.AvatarClickListener;
import listener.BackListener;
import listener.FollowCheckedListener;
import listener.FullScreenModeListener;
import listener.RefreshListener;
import listener.ReturnListener;

import Zf.e_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.renvenia.vote.Constant;
import com.renvenia.vote.R;
import com.renvenia.vote.app.base.SpVoteApplication;
import com.renvenia.vote.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.vote.mvp.model.entity.net.VideoCoverReq;
import com.renvenia.vote.mvp.presenter.VideoDetailPresenter;
import com.renvenia.vote.mvp.ui.fragment.CommentListFragment;
import com.renvenia.vote.mvp.ui.fragment.common.CommonOperationFragment;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.FragmentTransaction;

@Metadata(bv = {1, 0, 3}, d1 = "\0l\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 )2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001)B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\u0012\u0010\u0010\u001a\u00020\u000f2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010\u0013\u001a\u00020\u000fH\u0017J\u0012\u0010\u0013\u001a\u00020\u00142\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0016J\b\u0010\u0015\u001a\u00020\u000fH\u0016J\u0010\u0010\u0016\u001a\u00020\u000f2\u0006\u0010\u0017\u001a\u00020\u0018H\u0016J\u0010\u0010\u0019\u001a\u00020\u000f2\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\u0018\u0010\u001c\u001a\u00020\u000f2\u000e\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u001eH\u0016J\b\u0010\u001f\u001a\u00020\u000fH\u0014J\u0010\u0010 \u001a\u00020\u000f2\u0006\u0010\u001d\u001a\u00020!H\u0017J\b\u0010\"\u001a\u00020\u000fH\u0014J\u0010\u0010#\u001a\u00020\u000f2\u0006\u0010$\u001a\u00020%H\u0016J\b\u0010&\u001a\u00020\u000fH\u0016J\u0010\u0010'\u001a\u00020\u000f2\u0006\u0010(\u001a\u00020\u0006H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006*", d2 = {"Lcom/renvenia/vote/mvp/ui/activity/information/VideoDetailActivity;",
        "Lcom/jess/arms/base/BaseActivity;", "Lcom/renvenia/vote/mvp/presenter/VideoDetailPresenter;",
        "Lcom/renvenia/vote/mvp/contract/VideoDetailContract$View;", "()V", "mId", "", "mIsRead", "", "mOperFrg",
        "Lcom/renvenia/vote/mvp/ui/fragment/common/CommonOperationFragment;", "mVideoId", "mVideoPlayer",
        "Lcom/google/android/exoplayer2/SimpleExoPlayer;", "hideLoading", "", "initData", "savedInstanceState",
        "Landroid/os/Bundle;", "initView", "", "killMyself", "launchActivity", "intent", "Landroid/content/Intent;",
        "onConfigurationChanged", "newConfig", "Landroid/content/res/Configuration;", "onCoverResponseList", "data", "",
        "onDestroy", "onInformationDetailResp", "Lcom/renvenia/vote/mvp/model/entity/net/InformationDetailResp;", "onStop",
        "setupActivityComponent", "appComponent", "Lcom/jess/arms/di/component/AppComponent;", "showLoading",
        "showMessage", "message", "Companion", "sp_vote_release"}, k = 1, mv = {1, 1, 16})
public final class VideoDetailActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailContract.View {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public HashMap _$_findViewCache;
    public String mId;
    public boolean mIsRead;
    public CommonOperationFragment mOperFrg;
    public String mVideoId;
    public SimpleExoPlayer mVideoPlayer;

    public static final VideoDetailPresenter access$getMPresenter$p(VideoDetailActivity activity) {
        return activity.mPresenter;
    }

    // Looks up a view by id once and keeps it for later calls.
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void hideLoading() {
        ((TwinklingRefreshLayout) this._$_findCachedViewById(R.id.trl_refresh)).f();
        ((TwinklingRefreshLayout) this._$_findCachedViewById(R.id.trl_refresh)).e();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String informationId = this.getIntent().getStringExtra("EXTRA_COMMON_2");
        this.mId = informationId == null ? "" : informationId;
        String videoId = this.getIntent().getStringExtra("EXTRA_COMMON");
        this.mVideoId = videoId == null ? "" : videoId;
        this.mIsRead = this.getIntent().getBooleanExtra("EXTRA_COMMON_1", false);
        e_2.d(this);
        this.initView();
        VideoDetailPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.reqVideoInformationDetail(this.mVideoId);
        }

        if (this.mIsRead) {
            presenter = this.mPresenter;
            if (presenter != null) {
                presenter.reqNoticeRead(this.mId);
            }
        }

    }

    @Override
    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity"})
    public void initView() {
        this.mVideoPlayer = new SimpleExoPlayer.Builder(this).build();
        StyledPlayerView playerView = (StyledPlayerView) this._$_findCachedViewById(R.id.spv_player);
        playerView.setPlayer(this.mVideoPlayer);
        ((StyledPlayerView) this._$_findCachedViewById(R.id.spv_player)).setControllerOnFullScreenModeChangedListener(new FullScreenModeListener(this));
        ((ImageView) this._$_findCachedViewById(R.id.iv_bak)).setOnClickListener(new BackListener(this));
        ((ImageView) this._$_findCachedViewById(R.id.iv_bak)).setOnClickListener(new ReturnListener(this));
        RecyclerViewHelper.Companion recyclerViewHelper = RecyclerViewHelper.companion;
        TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) this._$_findCachedViewById(R.id.trl_refresh);
        recyclerViewHelper.initRefresh(this, refreshLayout, true, false);
        ((TwinklingRefreshLayout) this._$_findCachedViewById(R.id.trl_refresh)).setOnRefreshListener(new RefreshListener(this));
        this.mOperFrg = new CommonOperationFragment();
        FragmentTransaction transaction = this.ca().a();
        transaction.a(R.id.fl_oper_panel, this.mOperFrg).a();
        CommentListFragment commentListFragment = new CommentListFragment(this.mVideoId);
        LinearLayout inputPanel = (LinearLayout) this._$_findCachedViewById(R.id.ll_comment_input_panel);
        commentListFragment.setCommentInputPanel(inputPanel);
        this.ca().a().b(R.id.fl_comment_panel, commentListFragment).a();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131558476;
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void onCoverResponseList(@Nullable List<String> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        application.setVideoUrl(data.get(0));
        String message = "VideoUrl->" + data.get(0);
        System.out.println(message);
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        if (newConfig.orientation == 2) {
            StyledPlayerView playerView = (StyledPlayerView) this._$_findCachedViewById(R.id.spv_player);
            playerView.getLayoutParams().height = ArmsUtils.c(this.getApplicationContext());
        } else {
            StyledPlayerView playerView = (StyledPlayerView) this._$_findCachedViewById(R.id.spv_player);
            playerView.getLayoutParams().height = ArmsUtils.dip2px(this.getApplicationContext(), 230.0F);
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        this.mVideoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        this.mVideoPlayer.pause();
        super.onStop();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onInformationDetailResp(@NotNull InformationDetailResp data) {
        SimpleExoPlayer exoPlayer = this.mVideoPlayer;
        exoPlayer.a(MediaItem.fromUri(data.getCoverVideoUrl()));
        VideoCoverReq videoCoverReq = new VideoCoverReq();
        videoCoverReq.setVideoDuration("3");
        videoCoverReq.setVideoUrl(data.getCoverVideoUrl());
        VideoDetailPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.reqVideoCover(videoCoverReq);
        }

        exoPlayer.c(true);
        exoPlayer.prepare();
        TextView titleView = (TextView) this._$_findCachedViewById(R.id.tv_video_title);
        String text = data.getTitle();
        if (text == null) {
            text = "";
        }

        titleView.setText(text);
        RecyclerViewHelper.Companion recyclerViewHelper = RecyclerViewHelper.companion;
        FlowLayout topicsLayout = (FlowLayout) this._$_findCachedViewById(R.id.fl_topics);
        recyclerViewHelper.setTopics(topicsLayout, Constant.Dict.InformationType.Video, data.getTopics());
        String watchNumFormat = ArmsUtils.getString(this.getApplicationContext(), 2131886282);
        String watchNum = String.format(watchNumFormat, Arrays.copyOf(new Object[]{EditTextHelper.companion.formatNumber(data.getWatchSum())}, 1));
        String releaseTime = data.getReleaseTime();
        Long releaseMillis;
        long time;
        if (releaseTime != null && (releaseMillis = StringsKt.toLongOrNull(releaseTime)) != null) {
            time = releaseMillis;
        } else {
            time = 0L;
        }
        String releaseDate = DateFormatter.format(new Date(time));
        TextView infoView = (TextView) this._$_findCachedViewById(R.id.tv_info);
        StringBuilder infoBuilder = new StringBuilder();
        String watchNumFormatAgain = ArmsUtils.getString(this.getApplicationContext(), 2131886282);
        String watchNumAgain = String.format(watchNumFormatAgain, Arrays.copyOf(new Object[]{EditTextHelper.companion.formatNumber(data.getWatchSum())}, 1));
        infoBuilder.append(watchNumAgain).append(" · ");
        String releaseTimeAgain = data.getReleaseTime();
        Long releaseMillisAgain;
        long timeAgain;
        if (releaseTimeAgain != null && (releaseMillisAgain = StringsKt.toLongOrNull(releaseTimeAgain)) != null) {
            timeAgain = releaseMillisAgain;
        } else {
            timeAgain = 0L;
        }
        infoView.setText(infoBuilder.append(DateFormatter.format(new Date(timeAgain))).toString());
        boolean blankDate = releaseDate == null || StringsKt.isBlank(releaseDate);
        if (!blankDate) {
            infoView = (TextView) this._$_findCachedViewById(R.id.tv_info);
            infoView.setText(watchNum + " · " + releaseDate);
        } else {
            infoView = (TextView) this._$_findCachedViewById(R.id.tv_info);
            infoView.setText(watchNum);
        }

        ((ImageView) this._$_findCachedViewById(R.id.iv_publisher_avatar)).setOnClickListener(new AvatarClickListener(this, data));
        ImageHelper.Companion imageHelper = ImageHelper.companion;
        ImageView avatarView = (ImageView) this._$_findCachedViewById(R.id.iv_publisher_avatar);
        imageHelper.load(avatarView, data.getHeadImgUrl());
        TextView publisherView = (TextView) this._$_findCachedViewById(R.id.tv_publisher_name);
        text = data.getNickName();
        if (text == null) {
            text = "";
        }

        publisherView.setText(text);
        publisherView = (TextView) this._$_findCachedViewById(R.id.tv_supple_info);
        publisherView.setText(EditTextHelper.companion.formatNumber(data.getFansSum()) + ArmsUtils.getString(this.getApplicationContext(), 2131886667));
        CheckBox followBox = (CheckBox) this._$_findCachedViewById(R.id.cb_publisher_follow);
        String userId = data.getUserId();
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        String currentUserId;
        if (application != null) {
            currentUserId = application.getUserId();
        } else {
            currentUserId = null;
        }

        // The follow button is hidden on the current user's own videos.
        followBox.setVisibility(!Objects.equals(userId, currentUserId) ? 0 : 4);
        followBox.setOnCheckedChangeListener(null);
        boolean followed = false;
        if (!Objects.equals(data.getFollowStatus(), Constant.Dict.FollowStatus.FollowedMono.code) && !Objects.equals(data.getFollowStatus(), Constant.Dict.FollowStatus.FollowedMutual.code)) {
            followBox.setText(ArmsUtils.getString(this.getApplicationContext(), 2131886704));
        } else {
            followed = true;
            followBox.setText(ArmsUtils.getString(this.getApplicationContext(), 2131886670));
        }

        followBox.setChecked(followed);
        followBox.setOnCheckedChangeListener(new FollowCheckedListener(followBox, this, data));
        this.mOperFrg.setData(data);
    }

    @Override
    public void showMessage(@NotNull String message) {
        ArmsUtils.b(message);
    }

    @Override
    public void showLoading() {
    }

    public static final void access$setMPresenter$p(VideoDetailActivity activity, VideoDetailPresenter presenter) {
        activity.mPresenter = presenter;
    }

    public static final void access$setMVideoId$p(VideoDetailActivity activity, String videoId) {
        activity.mVideoId = videoId;
    }

    public static final String access$getMVideoId$p(VideoDetailActivity activity) {
        return activity.mVideoId;
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {
        DaggerVideoDetailComponent.builder().appComponent(appComponent).videoDetailModule(new VideoDetailModule(this)).build().inject(this);
    }

    public static final class Companion {
        public final void start(@NotNull Activity act, @NotNull String videoId) {
            act.startActivity(new Intent(act, VideoDetailActivity.class).putExtra("EXTRA_COMMON", videoId));
        }

        public final void startWithDetails(@NotNull Activity act, boolean read, @NotNull String id, @NotNull String videoId) {
            act.startActivity(new Intent(act, VideoDetailActivity.class).putExtra("EXTRA_COMMON", videoId).putExtra("EXTRA_COMMON_1", read).putExtra("EXTRA_COMMON_2", id));
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
