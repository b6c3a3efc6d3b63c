package com.renvenia.vote.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.vote.Constant;
import com.renvenia.vote.app.base.SpVoteApplication;
import com.renvenia.vote.mvp.contract.SplashContract;
import com.renvenia.vote.mvp.presenter.SplashPresenter;
import com.renvenia.vote.mvp.ui.activity.account.LoginRegActivity;
import com.renvenia.vote.mvp.ui.activity.information.RankDetailActivity;
import com.renvenia.vote.mvp.ui.activity.information.VideoDetailActivity;
import com.renvenia.vote.mvp.ui.activity.information.game.GameDetailActivity;
import com.renvenia.vote.mvp.ui.activity.information.survey.SurveyFillAndResultActivity;
import com.renvenia.vote.mvp.ui.activity.information.vote.VoteDetailActivity;

import component.DaggerSplashComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import listener.CoverItemClickListener;

import module.SplashModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0017J\b\u0010\t\u001a\u00020\bH\u0002J\b\u0010\n\u001a\u00020\bH\u0016J\u0012\u0010\u000b\u001a\u00020\b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0016J\u0012\u0010\u000e\u001a\u00020\u00062\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0016J\b\u0010\u000f\u001a\u00020\bH\u0016J\u0010\u0010\u0010\u001a\u00020\b2\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\b\u0010\u0013\u001a\u00020\bH\u0016J\"\u0010\u0014\u001a\u00020\b2\u0006\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u0016\u001a\u00020\u00062\b\u0010\u0017\u001a\u0004\u0018\u00010\u0012H\u0014J\u0010\u0010\u0018\u001a\u00020\b2\u0006\u0010\u0019\u001a\u00020\u001aH\u0016J\b\u0010\u001b\u001a\u00020\bH\u0016J\u0010\u0010\u001c\u001a\u00020\b2\u0006\u0010\u001d\u001a\u00020\u001eH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f"}, d2 = {"Lcom/renvenia/vote/mvp/ui/activity/SplashActivity;", "Lcom/jess/arms/base/BaseActivity;", "Lcom/renvenia/vote/mvp/presenter/SplashPresenter;", "Lcom/renvenia/vote/mvp/contract/SplashContract$View;", "()V", "REQ_CODE_ACT_LANGUAGE", "", "countDown", "", "goto", "hideLoading", "initData", "savedInstanceState", "Landroid/os/Bundle;", "initView", "killMyself", "launchActivity", "intent", "Landroid/content/Intent;", "navigate", "onActivityResult", "requestCode", "resultCode", "data", "setupActivityComponent", "appComponent", "Lcom/jess/arms/di/component/AppComponent;", "showLoading", "showMessage", "message", "", "sp_vote_release"}, k = 1, mv = {1, 1, 16})
public final class SplashActivity extends com.jess.arms.base.BaseActivity<com.renvenia.vote.mvp.presenter.SplashPresenter> implements com.renvenia.vote.mvp.contract.SplashContract.View {
    public final int REQ_CODE_ACT_LANGUAGE = 1;
    public java.util.HashMap _$_findViewCache;

    public static final int access$getREQ_CODE_ACT_LANGUAGE$p(SplashActivity activity) {
        return activity.REQ_CODE_ACT_LANGUAGE;
    }

    public static final void access$goto(SplashActivity activity) {
        activity.gotoNextScreen();
    }
    
    private final void gotoNextScreen() {
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        CharSequence sequence;
        if (application != null) {
            sequence = application.getToken();
        } else {
            sequence = null;
        }
        if (sequence == null || sequence.length() == 0) {
            ArmsUtils.startActivity(new Intent(this, LoginRegActivity.class));
        } else {
            ArmsUtils.startActivity(new Intent(this, MainActivity.class));
            navigate();
        }
        finish();
    }
    
    @java.lang.Override()
    public void navigate() {
        Intent intent = getIntent();
        if (Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {
            Uri data = getIntent().getData();
            if (data != null) {
                String type = data.getQueryParameter("type");
                String shareId = data.getQueryParameter("shareId");
                if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Vote.code)) {
                    VoteDetailActivity.Companion.start(this, shareId == null ? "" : shareId,
                            VoteDetailActivity.Type.Vote);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Video.code)) {
                    VideoDetailActivity.Companion.start(this, shareId == null ? "" : shareId);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Game.code)) {
                    GameDetailActivity.Companion.start(this, shareId == null ? "" : shareId);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Rank.code)) {
                    RankDetailActivity.Companion.start(this, shareId == null ? "" : shareId);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.GroupVote.code)) {
                    VoteDetailActivity.Companion.start(this, shareId == null ? "" : shareId,
                            VoteDetailActivity.Type.GroupVote);
                } else if (Intrinsics.areEqual(type, Constant.Dict.InformationType.Survey.code)) {
                    SurveyFillAndResultActivity.Companion.start(this, shareId == null ? "" : shareId);
                }
            }
        }
    }
    
    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gotoNextScreen();
    }
    
    @java.lang.Override()
    @SuppressLint("CheckResult")
    public void countDown() {
        Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this)).subscribe(new CoverItemClickListener(this));
    }
    
    @java.lang.Override()
    public void setupActivityComponent(@org.jetbrains.annotations.NotNull()
    com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSplashComponent.builder().appComponent(appComponent).splashModule(new SplashModule(this)).build().inject(this);
    }
    
    @java.lang.Override()
    public int initView(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        ArmsUtils.statuInScreen(this);
        return 2131558465;
    }
    
    @java.lang.Override()
    public void initData(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        countDown();
    }
    
    @java.lang.Override()
    public void showLoading() {
    }
    
    @java.lang.Override()
    public void showMessage(@org.jetbrains.annotations.NotNull()
    java.lang.String message) {
        ArmsUtils.snackbarText(message);
    }
    
    @java.lang.Override()
    public void launchActivity(@org.jetbrains.annotations.NotNull()
    android.content.Intent intent) {
        ArmsUtils.startActivity(intent);
    }
    
    @java.lang.Override()
    public void killMyself() {
        finish();
    }
    
    @java.lang.Override()
    public void hideLoading() {
    }
    
    public SplashActivity() {
        super();
    }
    
    public android.view.View _$_findCachedViewById(int p0) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(p0);
        if (view == null) {
            view = findViewById(p0);
            _$_findViewCache.put(p0, view);
        }
        return view;
    }
    
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
}
