package com.renvenia.yiping.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.renvenia.yiping.Constant;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import app.contract.MainContract;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackStateResp;
import com.renvenia.yiping.mvp.model.entity.net.NoticeResp;
import com.renvenia.yiping.mvp.model.entity.net.VersionCheckResp;
import com.renvenia.yiping.mvp.presenter.MainPresenter;
import app.circle.dialog.PostTypeDialog;
import com.renvenia.yiping.mvp.ui.dialog.VersionUpdateDialog;
import vote.ui.DiscoverFragment;
import app.circle.RefreshHomeFragment;
import com.renvenia.yiping.mvp.ui.fragment.NotiListFragment;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteExhibitFragment;
import com.renvenia.yiping.mvp.ui.fragment.my.MyFragment;

import app.di.MainComponentImpl;

import com.renvenia.yiping.app.utils.SpUtils;

import java.util.HashMap;
import java.util.Timer;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listener.MainActivityCheckedListener;
import listener.MainActivityClickListener;
import listener.MainActivityRunnable;
import listener.MainPollTask;
import listener.MainTimeTask;

import app.inject.MainModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.Subscriber;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0090\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 D2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001DB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010$\u001a\u00020%H\u0016J\u0012\u0010&\u001a\u00020%2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\b\u0010)\u001a\u00020%H\u0016J\u0012\u0010)\u001a\u00020\u00062\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\b\u0010*\u001a\u00020%H\u0016J\u0010\u0010+\u001a\u00020%2\u0006\u0010,\u001a\u00020-H\u0016J\u0010\u0010.\u001a\u00020%2\u0006\u0010/\u001a\u00020\u001cH\u0007J\b\u00100\u001a\u00020%H\u0014J\u0010\u00101\u001a\u00020%2\u0006\u00102\u001a\u000203H\u0016J\u0010\u00104\u001a\u00020%2\u0006\u00105\u001a\u000206H\u0016J\u0010\u00107\u001a\u00020%2\u0006\u00108\u001a\u00020\u001cH\u0016J\b\u00109\u001a\u00020%H\u0014J\u0010\u0010:\u001a\u00020%2\u0006\u00108\u001a\u00020;H\u0016J\u0010\u0010<\u001a\u00020%2\u0006\u0010=\u001a\u00020\u0006H\u0016J\u0010\u0010>\u001a\u00020%2\u0006\u0010?\u001a\u00020@H\u0016J\b\u0010A\u001a\u00020%H\u0016J\u0010\u0010B\u001a\u00020%2\u0006\u0010C\u001a\u00020\u001cH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0016\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001a\u0010\u001b\u001a\u00020\u001cX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u000e\u0010!\u001a\u00020\"X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010#\u001a\u00020\"X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006E"}, d2 = {"Lcom/renvenia/vote/mvp/ui/activity/MainActivity;", "Lcom/jess/arms/base/BaseActivity;", "Lcom/renvenia/vote/mvp/presenter/MainPresenter;", "Lcom/renvenia/vote/mvp/contract/MainContract$View;", "()V", "mDefaultIndex", "", "mDiscoverListFrag", "Lcom/renvenia/vote/mvp/ui/fragment/DiscoverFragment;", "mMyFrag", "Lcom/renvenia/vote/mvp/ui/fragment/my/MyFragment;", "mNotiListFrag", "Lcom/renvenia/vote/mvp/ui/fragment/NotiListFragment;", "mPostDlg", "Lcom/renvenia/vote/mvp/ui/dialog/PostDialog;", "mTimer", "Ljava/util/Timer;", "mTimer2", "mVersionUpdateDlg", "Lcom/renvenia/vote/mvp/ui/dialog/VersionUpdateDialog;", "mVoteExhibitFrag", "Lcom/renvenia/vote/mvp/ui/fragment/information/vote/VoteExhibitFragment;", "msgCount", "getMsgCount", "()I", "setMsgCount", "(I)V", "time", "", "getTime", "()Ljava/lang/String;", "setTime", "(Ljava/lang/String;)V", "timerPause", "", "timerPause2", "hideLoading", "", "initData", "savedInstanceState", "Landroid/os/Bundle;", "initView", "killMyself", "launchActivity", "intent", "Landroid/content/Intent;", "onDataChange", "bc", "onDestroy", "onFeedbackState", "feedbackStateResp", "Lcom/renvenia/vote/mvp/model/entity/net/FeedbackStateResp;", "onNoticeListResp", "resp", "Lcom/renvenia/vote/mvp/model/entity/net/NoticeResp;", "onRespNotice", "data", "onRestart", "onVersionCheckResp", "Lcom/renvenia/vote/mvp/model/entity/net/VersionCheckResp;", "setIndex", "index", "setupActivityComponent", "appComponent", "Lcom/jess/arms/di/component/AppComponent;", "showLoading", "showMessage", "message", "Companion", "sp_vote_release"}, k = 1, mv = {1, 1, 16})
public final class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    public static final MainActivity.Companion Companion = new MainActivity.Companion(null);
    public final DiscoverFragment mDiscoverListFrag = new DiscoverFragment();
    public final MyFragment mMyFrag = new MyFragment();
    public final VoteExhibitFragment mVoteExhibitFrag = new VoteExhibitFragment();
    public final NotiListFragment mNotiListFrag = new NotiListFragment();
    /** The circle home (find, create and search circles), the fifth tab. */
    public final RefreshHomeFragment mCircleHomeFrag = RefreshHomeFragment.Companion.createInstance();
    public final PostTypeDialog mPostDlg = new PostTypeDialog();
    public final VersionUpdateDialog mVersionUpdateDlg = new VersionUpdateDialog();
    public java.util.Timer mTimer;
    public java.util.Timer mTimer2;
    public int mDefaultIndex;
    public boolean timerPause;
    public boolean timerPause2;
    public int msgCount;
    @org.jetbrains.annotations.NotNull()
    public java.lang.String time = "0000000000";
    public java.util.HashMap _$_findViewCache;

    public static final int access$getMDefaultIndex$p(MainActivity activity) {
        return activity.mDefaultIndex;
    }

    public static final DiscoverFragment access$getMDiscoverListFrag$p(MainActivity activity) {
        return activity.mDiscoverListFrag;
    }

    public static final MyFragment access$getMMyFrag$p(MainActivity activity) {
        return activity.mMyFrag;
    }

    public static final NotiListFragment access$getMNotiListFrag$p(MainActivity activity) {
        return activity.mNotiListFrag;
    }

    public static final PostTypeDialog access$getMPostDlg$p(MainActivity activity) {
        return activity.mPostDlg;
    }

    public static final MainPresenter access$getMPresenter$p(MainActivity activity) {
        return activity.mPresenter;
    }

    public static final VoteExhibitFragment access$getMVoteExhibitFrag$p(MainActivity activity) {
        return activity.mVoteExhibitFrag;
    }

    public static final boolean access$getTimerPause$p(MainActivity activity) {
        return activity.timerPause;
    }

    public static final boolean access$getTimerPause2$p(MainActivity activity) {
        return activity.timerPause2;
    }

    public static final void access$setMDefaultIndex$p(MainActivity activity, int index) {
        activity.mDefaultIndex = index;
    }

    public static final void access$setTimerPause2$p(MainActivity activity, boolean pause) {
        activity.timerPause2 = pause;
    }

    public static final void access$setMPresenter$p(MainActivity activity, MainPresenter presenter) {
        activity.mPresenter = presenter;
    }

    public static final void access$setTimerPause$p(MainActivity activity, boolean pause) {
        activity.timerPause = pause;
    }
    
    public final int getMsgCount() {
        return msgCount;
    }
    
    public final void setMsgCount(int p0) {
        msgCount = p0;
    }
    
    @java.lang.Override()
    public void onRespNotice(@org.jetbrains.annotations.NotNull()
    java.lang.String data) {
        String s = "notice->\u94c3\u94db\u5c0f\u56fe\u6807" + data;
        System.out.println(s);
        ((TextView) _$_findCachedViewById(R.id.v_read_count)).setText(data);
        if (!Intrinsics.areEqual(data, "0")) {
            TextView view = (TextView) _$_findCachedViewById(R.id.v_read_count);
            view.setVisibility(View.VISIBLE);
            msgCount = Integer.parseInt(data);
        } else {
            TextView view = (TextView) _$_findCachedViewById(R.id.v_read_count);
            view.setVisibility(View.GONE);
        }
        mNotiListFrag.setUnreadCount(data);
        // The badge shows at most two digits
        if (Integer.parseInt(data) > 99) {
            ((TextView) _$_findCachedViewById(R.id.v_read_count)).setText("99+");
        }
    }
    
    @org.simple.eventbus.Subscriber()
    public final void onDataChange(@org.jetbrains.annotations.NotNull()
    java.lang.String bc) {
        if (Intrinsics.areEqual(bc, "BC_LOGIN_SUCCESS")) {
            ((RadioGroup) _$_findCachedViewById(R.id.rg_bottom)).postDelayed(new MainActivityRunnable(this), 500L);
        } else if (Intrinsics.areEqual(bc, "BC_FORCED_VERSION_UPDATE")) {
            MainPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.checkVersion();
            }
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        Timer timer = mTimer;
        if (timer != null) {
            timer.cancel();
        }
        mTimer = null;
        Timer timer2 = mTimer2;
        if (timer2 != null) {
            timer2.cancel();
        }
        mTimer2 = null;
        super.onDestroy();
    }
    
    @java.lang.Override()
    public void onRestart() {
        SpUtils.Companion helper = SpUtils.Companion;
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        Constant.Dict.Language language;
        if (application == null || (language = application.getLanguage()) == null) {
            language = Constant.Dict.Language.zh_CN;
        }
        helper.setLanguage(this, language);
        super.onRestart();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTime() {
        return time;
    }
    
    public final void setTime(@org.jetbrains.annotations.NotNull()
    java.lang.String p0) {
        time = p0;
    }
    
    @java.lang.Override()
    public int initView(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        return R.layout.act_main;
    }
    
    @java.lang.Override()
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, mVoteExhibitFrag).add(R.id.fl_main_container, mDiscoverListFrag)
                .add(R.id.fl_main_container, mNotiListFrag).add(R.id.fl_main_container, mMyFrag).add(R.id.fl_main_container, mCircleHomeFrag).commit();
        getSupportFragmentManager().beginTransaction().hide(mDiscoverListFrag).hide(mNotiListFrag).hide(mMyFrag).hide(mCircleHomeFrag).commit();
        ((RadioGroup) _$_findCachedViewById(R.id.rg_bottom)).setOnCheckedChangeListener(new MainActivityCheckedListener(this));
        setIndex(mDefaultIndex);
        ((ImageButton) _$_findCachedViewById(R.id.btn_add_post)).setOnClickListener(new MainActivityClickListener(this));
    }
    
    @java.lang.Override()
    public void setIndex(int index) {
        RadioGroup group = (RadioGroup) _$_findCachedViewById(R.id.rg_bottom);
        int checkedId = R.id.home_tab_vote;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        checkedId = R.id.home_tab_my;
                    }
                } else {
                    checkedId = R.id.home_tab_message;
                }
            } else {
                checkedId = R.id.home_tab_discover;
            }
        }
        group.check(checkedId);
    }
    
    @java.lang.Override()
    public void setupActivityComponent(@org.jetbrains.annotations.NotNull()
    com.jess.arms.di.component.AppComponent appComponent) {
        MainComponentImpl.builder().appComponent((xe.a_2) appComponent).mainModule(new MainModule(this)).build().inject(this);
    }
    
    @java.lang.Override()
    public void initData(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        mDefaultIndex = getIntent().getIntExtra("EXTRA_COMMON", 0);
        initView();
        Timer timer = new Timer();
        timer.schedule(new MainPollTask(this), 0L, 10000L);
        mTimer = timer;
        Timer timer2 = new Timer();
        timer2.schedule(new MainTimeTask(this), 0L, 2000L);
        mTimer2 = timer2;
        mPresenter.checkVersion();
    }
    
    @java.lang.Override()
    public void onVersionCheckResp(@org.jetbrains.annotations.NotNull()
    VersionCheckResp data) {
        mVersionUpdateDlg.setData(data);
        mVersionUpdateDlg.show(getSupportFragmentManager());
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
    public void hideLoading() {
    }
    
    @java.lang.Override()
    public void killMyself() {
        finish();
    }
    
    @java.lang.Override()
    public void onNoticeListResp(@org.jetbrains.annotations.NotNull()
    NoticeResp resp) {
        mNotiListFrag.setNoticeList(resp);
    }
    
    @java.lang.Override()
    public void onFeedbackState(@org.jetbrains.annotations.NotNull()
    FeedbackStateResp feedbackStateResp) {
        if (!Intrinsics.areEqual(feedbackStateResp.getCountUnRead(), "0")) {
            mMyFrag.setUnreadVisible(true);
        } else {
            mMyFrag.setUnreadVisible(false);
        }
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
    
    public static final class Companion {

        public Companion() {
        }
        
        public final void start(@org.jetbrains.annotations.NotNull()
        android.app.Activity act, int defaultIndex) {
            act.startActivity(new Intent(act, MainActivity.class).putExtra("EXTRA_COMMON", defaultIndex));
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** start with its arguments left out where bit 1 of mask is set (defaultIndex = 0). */
        public static void start$default(Companion companion, android.app.Activity act, int defaultIndex, int mask, Object marker) {
            companion.start(act, (mask & 2) != 0 ? 0 : defaultIndex);
        }
    }
}
